/*
 * Builds a flat square mesh with four corners at ±1 in the z = 0 plane, marks it regular, and
 * calls CreateVertexArrayObject once positions, indices and counts are assigned. SolidType and
 * Data are not set here.
 */
package com.fentavo.lib;

public class CRVertexSquare extends CRVertex {

    private static float[][] tposition = new float[][]{
            {-1, -1, 0, 1},
            {-1, 1, 0, 1},
            {1, 1, 0, 1},
            {1, -1, 0, 1},
    };
    private static short[] tLineListIndex = {
            0, 1, 1, 2, 2, 3, 3, 0,
    };
    /**
     * Two triangles split along the diagonal from corner 0 to corner 2.
     */
    private static short[] tTriangleListIndex = {
            0, 2, 1, 0, 3, 2,
    };
    private static short[] tTechnicolorVertexIndex = {
            1, 3,
    };

    public CRVertexSquare() {
        super();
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
