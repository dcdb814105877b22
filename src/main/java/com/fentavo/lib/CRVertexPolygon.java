/*
 * Builds flat outlines in the z = 0 plane. The vertex count picks a square, a collapsed point, a
 * line or a regular N-gon. Shared code then derives a closed line loop, a triangle fan and
 * every-other-vertex technicolour indices from NumVertex alone.
 */
package com.fentavo.lib;

public class CRVertexPolygon extends CRVertex {
    // type of poly
    private static final int square = 0;
    private static final int point = 1;
    private static final int line = 2;
    private static final int poly = 3;

    /**
     * Leaves every array unset, for subclasses such as CRVertexMessage that supply their own.
     */
    protected CRVertexPolygon() {
    }

    public CRVertexPolygon(String _Name, int _NumVertices) {
        int poly_type;
        // A negative count leaves the object empty; Regular is set only for counts of 3 or more.
        if (_NumVertices < 0) return;

        if (_NumVertices >= 3) Regular = true;
        VertexName = _Name;

        switch (_NumVertices) {
            case 0:
                poly_type = square;
                NumVertex = 4;
                break;
            // The point and line cases still get three vertices, so the fan below yields one
            // triangle.
            case 1:
                poly_type = point;
                NumVertex = 3;
                break;
            case 2:
                poly_type = line;
                NumVertex = 3;
                break;
            default:
                poly_type = poly;
                NumVertex = _NumVertices;
                break;
        }
        position = new float[NumVertex][4];
        switch (poly_type) {
            case square:
                for (int i = 0; i < NumVertex; i++) {
                    // Angles start at 45 degrees, so vertex 0 is (0.707, 0.707) and all four
                    // corners lie on the unit circle.
                    position[i][0] = (float) Math.sin(i * 6.2831855f / NumVertex + 0.7853982f);
                    position[i][1] = (float) Math.cos(i * 6.2831855f / NumVertex + 0.7853982f);
                    position[i][2] = 0.0f;
                    position[i][3] = 1.0f;
                }
                break;

            case point:

                // All three vertices coincide at the origin, which gives a degenerate triangle.
                position[0][0] = 0.0f;
                position[0][1] = 0.0f;
                position[0][2] = 0.0f;
                position[0][3] = 1.0f;

                position[1][0] = 0.0f;
                position[1][1] = 0.0f;
                position[1][2] = 0.0f;
                position[1][3] = 1.0f;

                position[2][0] = 0.0f;
                position[2][1] = 0.0f;
                position[2][2] = 0.0f;
                position[2][3] = 1.0f;

                break;

            case line:
                position[0][0] = 1.0f;
                position[0][1] = 0.0f;
                position[0][2] = 0.0f;
                position[0][3] = 1.0f;

                position[1][0] = -1.0f;
                position[1][1] = 0.0f;
                position[1][2] = 0.0f;
                position[1][3] = 1.0f;

                // The third vertex sits at the origin, midway between the two endpoints.
                position[2][0] = 0.0f;
                position[2][1] = 0.0f;
                position[2][2] = 0.0f;
                position[2][3] = 1.0f;

                break;

            case poly:
                for (int i = 0; i < NumVertex; i++) {
                    // The offset -(pi - 2pi/N)/2 equals -pi/2 + pi/N. This places vertices 0 and
                    // N-1 at -90 degrees plus and minus 180/N, so the bottom edge is horizontal.
                    // For N = 3 they sit at -30 and 210 degrees, with vertex 1 straight up.
                    position[i][0] =
                            (float) Math.cos(i * 6.2831855f / NumVertex - (3.1415927f - 6.2831855f / NumVertex) / 2.0f);
                    position[i][1] =
                            (float) Math.sin(i * 6.2831855f / NumVertex - (3.1415927f - 6.2831855f / NumVertex) / 2.0f);
                    position[i][2] = 0.0f;
                    position[i][3] = 1.0f;
                }

                break;
        }

        // draw vertices consecutively in a closed line list

        NumLineListIndex = NumVertex * 2;
        LineListIndex = new short[NumLineListIndex];
        for (int i = 0; i < NumVertex; i++) {
            LineListIndex[i * 2] = (short) i;
            LineListIndex[i * 2 + 1] = (short) (i + 1);
        }
        // The loop's last pair would name vertex NumVertex, which does not exist, so it is set to
        // 0 to close the loop; N = 3 gives 0,1,1,2,2,0.
        LineListIndex[(NumVertex) * 2 - 1] = 0;

        // fan the interior using triangles
        NumTriangleListIndex = (NumVertex - 2) * 3;
        TriangleListIndex = new short[NumTriangleListIndex];
        for (int i = 0; i < NumVertex - 2; i++) {
            TriangleListIndex[i * 3] = 0;
            TriangleListIndex[i * 3 + 1] = (short) (i + 2);
            TriangleListIndex[i * 3 + 2] = (short) (i + 1);
        }

        // Every other vertex, rounded up, so N = 5 gives 0, 2, 4.
        NumTechnicolorIndex = (NumVertex + 1) / 2;
        TechnicolorIndex = new short[NumTechnicolorIndex];
        for (int i = 0; i < (NumVertex + 1) / 2; i++) {
            TechnicolorIndex[i] = (short) (i * 2);
        }

        CreateVertexArrayObject();
    }
}
