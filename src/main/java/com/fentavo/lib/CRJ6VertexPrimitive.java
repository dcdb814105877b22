/*
 * Defines a fixed 20-vertex mesh as static tables of positions, edge index pairs and triangle
 * index triples. The constructor points the inherited CRVertex fields at these tables and then
 * builds the vertex array object. All instances share the same static arrays, so changing one
 * instance's position or index data changes it for all.
 */
package com.fentavo.lib;

class CRJ6VertexPrimitive extends CRVertex
{
    /**
     * Each row holds x, y and z plus a homogeneous w of 1, and the row order gives the vertex
     * numbers used by the index tables.
     */
    static float [][] tposition =
    {
        {-1.39276f,-0.609126f,-0.830166f,1.f},
        {-1.35859f,-0.397966f,0.15919f,1.f},
        {-1.1068f,-1.32137f,-0.170226f,1.f},
        {-1.08208f,0.2108f,-1.33591f,1.f},
        {-1.02679f,0.552465f,0.2649f,1.f},
        {-0.855898f,0.928702f,-0.659126f,1.f},
        {-0.740833f,-0.159778f,0.924842f,1.f},
        {-0.333423f,-1.65387f,0.391835f,1.f},
        {-0.293423f,0.825229f,-1.49429f,1.f},
        {-0.238137f,1.16689f,0.106526f,1.f},
        {-0.107242f,-0.935969f,1.06862f,1.f},
        {0.224557f,0.0144614f,1.17433f,1.f},
        {0.535241f,0.834388f,0.668586f,1.f},
        {0.631967f,-1.47963f,0.641327f,1.f},
        {0.671969f,0.999466f,-1.2448f,1.f},
        {0.706137f,1.21063f,-0.255441f,1.f},
        {1.16883f,0.0581961f,0.812368f,1.f},
        {1.42062f,-0.865205f,0.482952f,1.f},
        {1.44535f,0.666962f,-0.682737f,1.f},
        {1.73131f,-0.0452787f,-0.0227947f,1.f}
    };
    /**
     * Consecutive pairs form edges, so the 70 entries give 35 edges.
     */
    static short [] tLineListIndex =
    {
        0,1,0,2,0,3,1,2,1,4,1,6,2,7,3,5,3,8,4,5,4,6,4,9,5,8,5,9,
        6,10,6,11,7,10,7,13,8,14,9,12,9,15,10,11,10,13,11,12,11,16,
        12,15,12,16,13,17,14,15,14,18,15,18,16,17,16,19,17,19,
        18,19
    };
    /**
     * Each triple is one triangle, 36 in all; the eight triangles from 3,8,14 through 3,2,0 fan
     * around vertex 3.
     */
    static short [] tTriangleListIndex =
    {
        0,1,4,
        0,4,5,
        0,5,3,
        3,8,14,
        3,14,18,
        3,18,19,
        3,19,17,
        3,17,13,
        3,13,7,
        3,7,2,
        3,2,0,
        1,2,7,
        1,7,10,
        1,10,6,
        6,11,12,
        6,12,9,
        6,9,4,
        5,8,3,
        5,4,9,
        8,5,9,
        8,9,15,
        8,15,14,
        18,14,15,
        18,15,12,
        18,12,16,
        18,16,19,
        17,19,16,
        1,0,2,
        4,1,6,
        6,10,11,
        11,10,13,
        11,13,17,
        11,17,16,
        10,7,13,
        9,12,15,
        16,12,11
    };
    /**
     * The ten even vertex numbers from 0 through 18.
     */
    static short [] tTechnicolorVertexIndex ={0,2,4,6,8,10,12,14,16,18};
    public CRJ6VertexPrimitive(){
        NumVertex=20;
        SolidType=STJohnson;
        JNumber=6;
        // Data[1] equals the 35 edges in the line list and Data[2] equals the 20 vertices.
        Data[0]=17;
        Data[1]=35;
        Data[2]=20;
        Data[3]=10;
        Data[5]=6;
        Data[10]=1;
        VertexName="Pentagonal Rotunda";
        // Each instance gets its own color array, unlike the shared tables, and every vertex
        // starts Black.
        color= new int[NumVertex];
        for(int i=0;i<NumVertex;i++){
           color[i]=Colors.Black;
        }
        position=tposition;
        LineListIndex=tLineListIndex;
        NumLineListIndex= tLineListIndex.length;
        TriangleListIndex=tTriangleListIndex;
        NumTriangleListIndex=tTriangleListIndex.length;
        TechnicolorIndex=tTechnicolorVertexIndex;
        NumTechnicolorIndex=tTechnicolorVertexIndex.length;
        // Runs last, once every table and count above has been assigned.
        CreateVertexArrayObject();
    }

}
