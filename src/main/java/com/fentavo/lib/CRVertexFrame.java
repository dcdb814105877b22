/*
 * Fixed 2 by 2 square in the z = 0 plane, drawn as four edges and two triangles. Unlike the
 * solids, it sets no SolidType or Data before calling CreateVertexArrayObject.
 */
package com.fentavo.lib;

/**
 * Flat square in the z = 0 plane
 */
@SuppressWarnings("unused")
public class CRVertexFrame extends CRVertex {
    private static final float[][] tposition = {
            {-1.0f, -1.0f, 0.0f, 1.0f},
            {-1.0f, 1.0f, 0.0f, 1.0f},
            {1.0f, 1.0f, 0.0f, 1.0f},
            {1.0f, -1.0f, 0.0f, 1.0f},
    };

    private static final short[] tLineListIndex = {
            0, 1, 1, 2, 2, 3, 3, 0
    };

    /**
     * Both triangles share the diagonal from corner 0 to corner 2.
     */
    private static final short[] tTriangleListIndex = {
            0, 2, 1, 0, 3, 2
    };

    /**
     * Corners 1 and 3, at (-1,1) and (1,-1), lie on the other diagonal.
     */
    private static final short[] tTechnicolorVertexIndex = {
            1, 3,
    };

    public CRVertexFrame() {
        NumVertex = 4;
        Regular = true;
        VertexName = "square";
        position = tposition;
        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        CreateVertexArrayObject();
    }
}
