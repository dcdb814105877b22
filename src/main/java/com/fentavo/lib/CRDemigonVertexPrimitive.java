package com.fentavo.lib;

/**
 * Builds a regular N-gon on the unit circle, or a line for fewer than 3 vertices, with every
 * vertex pair joined.
 */
public class CRDemigonVertexPrimitive extends CRVertexPolygon {

	private static final int line = 0;
	private static final int poly = 1;
	
	public CRDemigonVertexPrimitive( String _Name, int _NumVertices ) {
		
		if ( _NumVertices >= 3 ) Regular = true;
		
		VertexName = _Name;
		int polytype = ( _NumVertices < 3 ) ? line : poly;
		
		NumVertex = ( polytype == line ) ? 3 : _NumVertices;
		position = new float[ NumVertex ][ 4 ];

		if ( polytype != line ) {
		
			// the angle is offset so that the bottom edge of the polygon lies horizontal.
			float ang;

			for ( int v = 0; v < NumVertex; v++ ) {
				// For N = 3 the offset is π/6, giving vertices at -30°, 90° and 210°, so the base
				// runs between the first and last.
				ang = ( v * ( 2 * (float) Math.PI ) / NumVertex ) -
					  ( ( (float) Math.PI - ( 2 * (float) Math.PI / NumVertex ) ) / 2.0f );

				position[ v ][ 0 ] = (float) Math.cos( ang );
				position[ v ][ 1 ] = (float) Math.sin( ang );
				position[ v ][ 2 ] = 0;
				// w = 1; DrawIt reads four floats per vertex.
				position[ v ][ 3 ] = 1;
			}

		} else {
			// Fewer than 3 vertices: a line from (1,0) to (-1,0) plus an origin point
			
			position[ 0 ][ 0 ] =  1;
			position[ 0 ][ 1 ] =  0;
			position[ 0 ][ 2 ] =  0;
			position[ 0 ][ 3 ] =  1;

			position[ 1 ][ 0 ] = -1;
			position[ 1 ][ 1 ] =  0;
			position[ 1 ][ 2 ] =  0;
			position[ 1 ][ 3 ] =  1;
			
			// add an origin point
			position[ 2 ][ 0 ] = 0;
			position[ 2 ][ 1 ] = 0;
			position[ 2 ][ 2 ] = 0;
			position[ 2 ][ 3 ] = 1;

		}
		
		// N(N-1)/2 pairs of two indices each, so N = 3 gives 6. Indices are shorts, so N must stay
		// below 32768.
		NumLineListIndex = NumVertex * ( NumVertex - 1 );
		LineListIndex = new short[ NumLineListIndex ];

		// connect every pair of vertices
		int k = 0;
		for ( int v = 0; v < NumVertex - 1; v++ ) {
			for ( int j = v + 1; j < NumVertex; j++ ) {
				LineListIndex[ k * 2     ] = (short) v;
				LineListIndex[ k * 2 + 1 ] = (short) j;
				k++;
			}
		}
		
		// A single index forms no complete triangle, so GL_TRIANGLES draws nothing from it.
		NumTriangleListIndex = 1;  // just one dummy index
		TriangleListIndex = new short[ NumTriangleListIndex ];
		TriangleListIndex[ 0 ] = 0;
		
		NumTechnicolorIndex = 1;  // just one dummy index
		TechnicolorIndex = new short[ NumTechnicolorIndex ];
		TechnicolorIndex[ 0 ] = 0;
		
		// Runs last, once the positions and every index array are filled.
		CreateVertexArrayObject();

	}

}
