/*
 * A fixed octahedron whose six vertices lie on the axes at distance sqrt(3). Its static index
 * lists are handed to the base class before CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRVertexOctahedron extends CRVertex {


    static float l = (float) Math.sqrt(3.0f);

    private static float[][] tposition = new float[][]{
            {l, 0, 0, 1},
            {0, -l, 0, 1},
            {-l, 0, 0, 1},
            {0, l, 0, 1},
            {0, 0, l, 1},
            {0, 0, -l, 1}};

    /**
     * Twelve edges: the equator square 0-1-2-3, then vertices 4 and 5 each joined to all four of
     * its corners.
     */
    private static short[] tLineListIndex = new short[]{0, 1, 1, 2, 2, 3, 3, 0,
            4, 0, 4, 1, 4, 2, 4, 3,
            5, 0, 5, 1, 5, 2, 5, 3};

    /**
     * Eight triangles, four around vertex 4 and four around vertex 5, with the winding order
     * reversed between the two halves.
     */
    private static short[] tTriangleListIndex = new short[]{4, 1, 0, 4, 2, 1, 4, 3, 2, 4, 0, 3,
            5, 0, 1, 5, 1, 2, 5, 2, 3, 5, 3, 0};

    private static short[] tTechnicolorVertexIndex = new short[]{0, 1, 2, 3};

    public CRVertexOctahedron() {

        NumVertex = 6;
        SolidType = STPlatonic;
        // Data[0] to Data[2] match the 8 triangles, 12 edges and 6 vertices listed above.
        Data[0] = 8;
        Data[1] = 12;
        Data[2] = 6;
        Data[3] = 8;
        Regular = true;
        VertexName = "octahedron";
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
