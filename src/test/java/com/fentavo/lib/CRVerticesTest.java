/*
 * Checks every solid that CRVertices offers against its own tables. Index and name lookups must
 * agree, the type and Johnson number must follow the index, and every index must be below the
 * vertex count. All edges must be equally long. The triangles are merged by union-find into flat
 * faces bounded only by listed edges. The face, edge and vertex tallies must match the counts each
 * solid reports and satisfy Euler's formula.
 */
package com.fentavo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Building a solid uploads it to GL, which does nothing under Robolectric.
@RunWith(RobolectricTestRunner.class)
public class CRVerticesTest {

	private static double distance(float[] a, float[] b) {
		return Math.sqrt((a[0] - b[0]) * (a[0] - b[0]) + (a[1] - b[1]) * (a[1] - b[1]) + (a[2] - b[2]) * (a[2] - b[2]));
	}

	/**
	 * Path halving: each step points t at its grandparent, so later lookups are shorter; a
	 * triangle that is its own parent names its face.
	 */
	private static int root(int[] parent, int t) {
		while (parent[t] != t)
			t = parent[t] = parent[parent[t]];
		return t;
	}

	// Triangles that share a side missing from the edge list are parts of one face; each face
	// must be flat, bounded by listed edges only, and every listed edge must border two faces.
	@Test
	public void everySolidIsAClosedPolyhedronOfEqualEdgesMatchingItsData() {
		CRVertices vertices = CRVertices.INSTANCE;
		assertEquals(109, vertices.MaxPolyhedronVertexIndex());
		for (int s = 0; s <= vertices.MaxPolyhedronVertexIndex(); s++) {
			CRVertex v = vertices.PolyhedronVertexByIndex(s);
			String id = s + " " + v.VertexName;
			int n = v.NumVertex;
			assertEquals(id, s, vertices.PolyhedronVertexIndexByName(v.VertexName));
			// Indices 0-4 need type 1, 5-17 type 2 and 18 onward type 3 with Johnson number index
			// minus 17, so J87 sits at index 104.
			assertEquals(id, s < 5 ? 1 : s < 18 ? 2 : 3, v.SolidType);
			if (s >= 18)
				assertEquals(id, s - 17, v.JNumber);
			assertEquals(id, n, v.position.length);
			assertEquals(id, v.LineListIndex.length, v.NumLineListIndex);
			assertEquals(id, v.TriangleListIndex.length, v.NumTriangleListIndex);
			assertEquals(id, 0, v.NumLineListIndex % 2);
			assertEquals(id, 0, v.NumTriangleListIndex % 3);
			for (short[] table : new short[][] { v.LineListIndex, v.TriangleListIndex, v.TechnicolorIndex })
				for (short i : table)
					assertTrue(id + " index " + i, i >= 0 && i < n);

			Set<Integer> edges = new HashSet<>();
			double shortest = Double.MAX_VALUE, longest = 0;
			for (int i = 0; i < v.NumLineListIndex; i += 2) {
				// The key a×n+b with a<b is unique because b<n; with n=11 the edge 8,3 becomes 41.
				// A repeated or zero-length pair fails.
				int a = Math.min(v.LineListIndex[i], v.LineListIndex[i + 1]), b = Math.max(v.LineListIndex[i], v.LineListIndex[i + 1]);
				assertTrue(id + " edge " + a + "," + b, a != b && edges.add(a * n + b));
				double d = distance(v.position[a], v.position[b]);
				shortest = Math.min(shortest, d);
				longest = Math.max(longest, d);
			}
			assertTrue(id + " edge lengths " + shortest + ".." + longest, longest - shortest < 1e-3 * longest);

			int triangles = v.NumTriangleListIndex / 3;
			int[] parent = new int[triangles];
			Map<Integer, Integer> sideOwner = new HashMap<>();
			Set<Integer> directed = new HashSet<>();
			for (int t = 0; t < triangles; t++) {
				parent[t] = t;
				for (int k = 0; k < 3; k++) {
					int a = v.TriangleListIndex[3 * t + k], b = v.TriangleListIndex[3 * t + (k + 1) % 3];
					// On a closed surface with consistent winding each side is walked once each
					// way, so a repeat means a duplicated or wrongly wound triangle.
					assertTrue(id + " side " + a + "," + b + " twice in one direction", directed.add(a * n + b));
					int side = Math.min(a, b) * n + Math.max(a, b);
					// put returns the triangle already on this side; a shared side that is not an
					// edge is a diagonal inside one face.
					Integer other = sideOwner.put(side, t);
					if (other != null && !edges.contains(side)) {
						// The earlier triangle holds a and b, so its index sum minus a and b
						// leaves its third corner.
						int c = v.TriangleListIndex[3 * other] + v.TriangleListIndex[3 * other + 1] + v.TriangleListIndex[3 * other + 2] - a - b;
						float[] p = v.position[a], q = v.position[b], r = v.position[v.TriangleListIndex[3 * t + (k + 2) % 3]], o = v.position[c];
						double[] u = { q[0] - p[0], q[1] - p[1], q[2] - p[2] }, w = { r[0] - p[0], r[1] - p[1], r[2] - p[2] };
						double[] normal = { u[1] * w[2] - u[2] * w[1], u[2] * w[0] - u[0] * w[2], u[0] * w[1] - u[1] * w[0] };
						// The cross product of two sides is the plane's normal, and dividing the
						// dot product with o-p by its length gives o's signed distance from the
						// plane.
						double height = (normal[0] * (o[0] - p[0]) + normal[1] * (o[1] - p[1]) + normal[2] * (o[2] - p[2]))
								/ Math.sqrt(normal[0] * normal[0] + normal[1] * normal[1] + normal[2] * normal[2]);
						assertTrue(id + " face bent at " + a + "," + b, Math.abs(height) < 1e-3 * longest);
						parent[root(parent, t)] = root(parent, other);
					}
				}
			}

			Map<Integer, Map<Integer, Integer>> faceSides = new HashMap<>();
			Map<Integer, Integer> faceTriangles = new HashMap<>();
			for (int t = 0; t < triangles; t++) {
				Map<Integer, Integer> sides = faceSides.computeIfAbsent(root(parent, t), f -> new HashMap<>());
				faceTriangles.merge(root(parent, t), 1, Integer::sum);
				for (int k = 0; k < 3; k++) {
					int a = v.TriangleListIndex[3 * t + k], b = v.TriangleListIndex[3 * t + (k + 1) % 3];
					sides.merge(Math.min(a, b) * n + Math.max(a, b), 1, Integer::sum);
				}
			}
			int[] faceCounts = new int[CRVertex.MaxDataPolySides + 1];
			Map<Integer, Integer> edgeFaces = new HashMap<>();
			for (Map.Entry<Integer, Map<Integer, Integer>> face : faceSides.entrySet()) {
				int sides = 0;
				for (Map.Entry<Integer, Integer> side : face.getValue().entrySet()) {
					// Only sides counted once bound the face; in J87's square, split as 0,1,6 and
					// 0,6,5, side 0-6 counts twice and the other four once.
					if (side.getValue() == 1) {
						assertTrue(id + " face side not an edge", edges.contains(side.getKey()));
						edgeFaces.merge(side.getKey(), 1, Integer::sum);
						sides++;
					}
				}
				// Any split of a k-gon into triangles on its own corners uses k-2 triangles.
				assertEquals(id + " triangles of a " + sides + "-gon", sides - 2, (int) faceTriangles.get(face.getKey()));
				// A face with more sides than MaxDataPolySides falls outside this array and fails
				// with an exception.
				faceCounts[sides]++;
			}
			for (int edge : edges)
				assertEquals(id + " faces on edge " + edge / n + "," + edge % n, 2, (int) edgeFaces.getOrDefault(edge, 0));

			int faceSum = 0;
			for (int sides = 3; sides <= CRVertex.MaxDataPolySides; sides++) {
				assertEquals(id + " " + sides + "-gons", faceCounts[sides], v.NumPolygon(sides));
				faceSum += v.NumPolygon(sides);
			}
			assertEquals(id, faceSum, v.NumFaces());
			assertEquals(id, faceSides.size(), v.NumFaces());
			assertEquals(id, edges.size(), v.NumEdges());
			assertEquals(id, n, v.NumVertices());
			// For J87: 17 - 26 + 11 = 2.
			assertEquals(id + " Euler", 2, v.NumFaces() - v.NumEdges() + v.NumVertices());
		}
	}
}
