/*
 * A one-vertex shape at the origin whose line, triangle and technicolour lists each name only
 * vertex 0.
 */
package com.fentavo.lib;

class CRVertexMessage extends CRVertexPolygon {

    /**
     * Static arrays, so every instance refers to the same position and index data.
     */
    private static float[][] tposition = new float[][] {{0, 0, 0, 1}};
    private static short[] tLineListIndex = new short[] {0};
    private static short[] tTriangleListIndex = new short[] {0};
    private static short[] tTechnicolorVertexIndex = new short[] {0};

    /**
     * Uses CRVertexPolygon's empty protected constructor, which skips the polygon vertex
     * generation.
     */
    public CRVertexMessage() {

        NumVertex = 1;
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
