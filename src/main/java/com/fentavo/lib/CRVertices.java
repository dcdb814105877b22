/*
 * Builds, once, shared tables of vertex objects and offers several ways to look them up. The
 * tables are demigon primitives in slots 0–20, polygons by side count in slots 0–100, eighteen
 * named polyhedron vertices, ninety-three J primitives, and a combined PolyhedronVertex table that
 * reuses those same polyhedron and J objects. The constructor runs LoadVertices, which fills the
 * tables in a fixed order so the combined table copies objects that already exist. Callers read
 * through clamped index accessors, case-insensitive name searches that fall back to a default
 * entry, a VXIndex accessor whose ordinal equals the PolyhedronVertex slot, or one getter per
 * named polyhedron.
 */
package com.fentavo.lib;

/**
 * The single constant INSTANCE is created by the JVM on first use of the enum, so its constructor,
 * and therefore LoadVertices, runs once per class loader before any accessor can be reached.
 */
public enum CRVertices {
    INSTANCE;

    /**
     * These public fields are assigned in LoadVertices and copied into PolyhedronVertex there;
     * assigning one of them later changes only the field and its getter, not the PolyhedronVertex
     * slot that still holds the earlier object.
     */
    public CRVertex CubeVertex;
    public CRVertex CuboctahedronVertex;
    public CRVertex DodecahedronVertex;
    public CRVertex IcosahedronVertex;
    public CRVertex IcosidodecahedronVertex;
    public CRVertex OctahedronVertex;
    public CRVertex RhombicosidodecahedronVertex;
    public CRVertex RhombicuboctahedronVertex;
    public CRVertex SnubCubeVertex;
    public CRVertex SnubDodecahedronVertex;
    public CRVertex TetrahedronVertex;
    public CRVertex TruncatedCubeVertex;
    public CRVertex TruncatedCuboctahedronVertex;
    public CRVertex TruncatedDodecahedronVertex;
    public CRVertex TruncatedIcosahedronVertex;
    public CRVertex TruncatedIcosidodecahedronVertex;
    public CRVertex TruncatedOctahedronVertex;
    public CRVertex TruncatedTetrahedronVertex;

    /**
     * Each limit is the highest valid index of its table, inclusive, and each array is allocated
     * one larger: 109 pairs with 110 slots, 100 with 101, 20 with 21.
     */
    private final int XMaxPolyhedronVertexIndex = 109;
    private final int XMaxPolygonVertexIndex = 100;
    /**
     * With a lower bound of 2, DemigonVertex slots 0 and 1 are filled but can never be returned by
     * DemigonVertex or DemigonVertexByName.
     */
    private final int XMinDemigonVertexIndex = 2;
    private final int XMaxDemigonVertexIndex = 20;

    /**
     * Package-private tables; their lengths must stay one past the matching X limit, or the
     * clamped accessors and the name searches, which loop up to the limit inclusive, will index
     * past the end.
     */
    CRVertexPolygon[] PolygonVertex = new CRVertexPolygon[101];
    CRDemigonVertexPrimitive[] DemigonVertex = new CRDemigonVertexPrimitive[21];
    CRVertex[] PolyhedronVertex = new CRVertex[110];
    /**
     * Slots 0 through 92; only slots 1 through 92 are copied into PolyhedronVertex.
     */
    CRVertex[] JVertex = new CRVertex[93];

    CRVertices() {
        LoadVertices();
    }

    /**
     * These bounds are inclusive, so a caller loop over a table should use i <=
     * MaxPolyhedronVertexIndex(), not <.
     */
    public int MaxPolyhedronVertexIndex() {
        return XMaxPolyhedronVertexIndex;
    }

    public int MaxPolygonVertexIndex() {
        return XMaxPolygonVertexIndex;
    }

    public int MinDemigonVertexIndex() {
        return XMinDemigonVertexIndex;
    }

    public int MaxDemigonVertexIndex() {
        return XMaxDemigonVertexIndex;
    }

    /**
     * Clamps instead of throwing, so any int gives an entry: 25 becomes 20, giving "11-demicube",
     * and 0 becomes 2, giving slot 2's "demisquare".
     */
    public CRDemigonVertexPrimitive DemigonVertex(int _Index) {
        if (_Index < XMinDemigonVertexIndex)
            _Index = XMinDemigonVertexIndex;

        if (_Index > XMaxDemigonVertexIndex)
            _Index = XMaxDemigonVertexIndex;

        return DemigonVertex[_Index];
    }

    /**
     * Clamps to 0..100: -3 returns slot 0, "square", and 150 returns slot 100, "100-gon".
     */
    public CRVertexPolygon PolygonVertex(int _Index) {
        if (_Index < 0)
            _Index = 0;

        if (_Index > XMaxPolygonVertexIndex)
            _Index = XMaxPolygonVertexIndex;

        return PolygonVertex[_Index];
    }

    /**
     * Clamps to 0..109; 0 gives the tetrahedron entry and 109 gives J92, since J i is stored at 17
     * + i.
     */
    public CRVertex PolyhedronVertexByIndex(int _Index) {
        if (_Index < 0)
            _Index = 0;

        if (_Index > XMaxPolyhedronVertexIndex)
            _Index = XMaxPolyhedronVertexIndex;

        return PolyhedronVertex[_Index];
    }

    /**
     * No clamping is needed because VXIndex has exactly 110 constants with ordinals 0..109, one
     * per slot; a null argument throws NullPointerException when ordinal() is called.
     */
    public CRVertex PolyhedronVertexByType(VXIndex _Index) {
        return PolyhedronVertex[_Index.ordinal()];
    }

    /**
     * Searches slots 2..20 in order with a case-insensitive compare, and the first match wins.
     * Since slot 2 is both the start and the default, "demisquare" and any unknown name both
     * return slot 2. A null name throws NullPointerException from compareToIgnoreCase.
     */
    public CRDemigonVertexPrimitive DemigonVertexByName(String _Name) {
        CRDemigonVertexPrimitive Result;

        Result = DemigonVertex[XMinDemigonVertexIndex];
        for (int i = XMinDemigonVertexIndex; i <= XMaxDemigonVertexIndex; i++) {
            if (DemigonVertex[i].VertexName.compareToIgnoreCase(_Name) == 0) {
                Result = DemigonVertex[i];
                break;
            }
        }
        return Result;
    }

    /**
     * Searches 0..100 and falls back to slot 0, "square", when nothing matches. For example,
     * "21-gon" matches the generated name in slot 21, and "QUADRILATERAL" matches slot 4, which is
     * separate from "square".
     */
    public CRVertexPolygon PolygonVertexByName(String _Name) {
        CRVertexPolygon Result;

        Result = PolygonVertex[0];
        for (int i = 0; i <= XMaxPolygonVertexIndex; i++) {
            if (PolygonVertex[i].VertexName.compareToIgnoreCase(_Name) == 0) {
                Result = PolygonVertex[i];
                break;
            }
        }
        return Result;
    }

    /**
     * An unmatched name returns slot 0, the tetrahedron, so a caller cannot tell a failed search
     * from a real match on the tetrahedron's name.
     */
    public CRVertex PolyhedronVertexByName(String _Name) {
        CRVertex Result;

        Result = PolyhedronVertex[0];
        for (int i = 0; i <= XMaxPolyhedronVertexIndex; i++) {
            if (PolyhedronVertex[i].VertexName.compareToIgnoreCase(_Name) == 0) {
                Result = PolyhedronVertex[i];
                break;
            }
        }
        return Result;
    }

    /**
     * Returns 0 both for no match and for a match in slot 0, so callers that must detect failure
     * need to compare the name themselves.
     */
    public int PolyhedronVertexIndexByName(String _Name) {
        int Result;
        Result = 0;
        for (int i = 0; i <= XMaxPolyhedronVertexIndex; i++) {
            if (PolyhedronVertex[i].VertexName.compareToIgnoreCase(_Name) == 0) {
                Result = i;
                break;
            }
        }
        return Result;
    }

    /**
     * These getters return the named fields directly, which are the same objects as the matching
     * PolyhedronVertex slots unless a field is reassigned.
     */
    public CRVertex Tetrahedron() {
        return TetrahedronVertex;
    }

    public CRVertex Octahedron() {
        return OctahedronVertex;
    }

    public CRVertex Cube() {
        return CubeVertex;
    }

    public CRVertex Dodecahedron() {
        return DodecahedronVertex;
    }

    public CRVertex Icosahedron() {
        return IcosahedronVertex;
    }

    public CRVertex Cuboctahedron() {
        return CuboctahedronVertex;
    }

    public CRVertex Icosidodecahedron() {
        return IcosidodecahedronVertex;
    }

    public CRVertex Rhombicosidodecahedron() {
        return RhombicosidodecahedronVertex;
    }

    public CRVertex Rhombicuboctahedron() {
        return RhombicuboctahedronVertex;
    }

    public CRVertex SnubCube() {
        return SnubCubeVertex;
    }

    public CRVertex SnubDodecahedron() {
        return SnubDodecahedronVertex;
    }

    public CRVertex TruncatedCube() {
        return TruncatedCubeVertex;
    }

    public CRVertex TruncatedCuboctahedron() {
        return TruncatedCuboctahedronVertex;
    }

    public CRVertex TruncatedDodecahedron() {
        return TruncatedDodecahedronVertex;
    }

    public CRVertex TruncatedIcosahedron() {
        return TruncatedIcosahedronVertex;
    }

    public CRVertex TruncatedIcosidodecahedron() {
        return TruncatedIcosidodecahedronVertex;
    }

    public CRVertex TruncatedOctahedron() {
        return TruncatedOctahedronVertex;
    }

    public CRVertex TruncatedTetrahedron() {
        return TruncatedTetrahedronVertex;
    }

    /**
     * Public and callable again; each call builds new objects for every slot and field, so
     * references handed out earlier stop being identical to what the tables and getters then
     * return.
     */
    public void LoadVertices() {
        // Slots 0 and 1 repeat the "demisquare" name with their own index arguments; the clamped
        // accessors never reach them.
        DemigonVertex[0] = new CRDemigonVertexPrimitive("demisquare", 0);
        DemigonVertex[1] = new CRDemigonVertexPrimitive("demisquare", 1);
        DemigonVertex[2] = new CRDemigonVertexPrimitive("demisquare", 2);
        DemigonVertex[3] = new CRDemigonVertexPrimitive("hemitriangle*", 3);
        DemigonVertex[4] = new CRDemigonVertexPrimitive("demicube", 4);
        DemigonVertex[5] = new CRDemigonVertexPrimitive("hemipenteract*", 5);
        DemigonVertex[6] = new CRDemigonVertexPrimitive("demitesseract", 6);
        DemigonVertex[7] = new CRDemigonVertexPrimitive("hemihepteract*", 7);
        DemigonVertex[8] = new CRDemigonVertexPrimitive("demipenteract", 8);
        DemigonVertex[9] = new CRDemigonVertexPrimitive("hemienneract*", 9);
        DemigonVertex[10] = new CRDemigonVertexPrimitive("demihexeract", 10);
        DemigonVertex[11] = new CRDemigonVertexPrimitive("hemihendeceract*", 11);
        DemigonVertex[12] = new CRDemigonVertexPrimitive("demihepteract", 12);
        DemigonVertex[13] = new CRDemigonVertexPrimitive("hemitrideceract*", 13);
        DemigonVertex[14] = new CRDemigonVertexPrimitive("demiocteract", 14);
        DemigonVertex[15] = new CRDemigonVertexPrimitive("hemipentadeceract*", 15);
        DemigonVertex[16] = new CRDemigonVertexPrimitive("demienneract", 16);
        DemigonVertex[17] = new CRDemigonVertexPrimitive("hemiheptadeceract*", 17);
        DemigonVertex[18] = new CRDemigonVertexPrimitive("demidekeract", 18);
        DemigonVertex[19] = new CRDemigonVertexPrimitive("19-hemicube*", 19);
        DemigonVertex[20] = new CRDemigonVertexPrimitive("11-demicube", 20);

        // Slot 0 holds "square" with count 0 and is both the clamp target for negative indices and
        // the fallback of PolygonVertexByName.
        PolygonVertex[0] = new CRVertexPolygon("square", 0);
        PolygonVertex[1] = new CRVertexPolygon("point", 1);
        PolygonVertex[2] = new CRVertexPolygon("line", 2);
        PolygonVertex[3] = new CRVertexPolygon("triangle", 3);
        PolygonVertex[4] = new CRVertexPolygon("quadrilateral", 4);
        PolygonVertex[5] = new CRVertexPolygon("pentagon", 5);
        PolygonVertex[6] = new CRVertexPolygon("hexagon", 6);
        PolygonVertex[7] = new CRVertexPolygon("heptagon", 7);
        PolygonVertex[8] = new CRVertexPolygon("octagon", 8);
        PolygonVertex[9] = new CRVertexPolygon("enneagon", 9);
        PolygonVertex[10] = new CRVertexPolygon("decagon", 10);
        PolygonVertex[11] = new CRVertexPolygon("hendecagon", 11);
        PolygonVertex[12] = new CRVertexPolygon("dodecagon", 12);
        PolygonVertex[13] = new CRVertexPolygon("tridecagon", 13);
        PolygonVertex[14] = new CRVertexPolygon("tetradecagon", 14);
        PolygonVertex[15] = new CRVertexPolygon("pentadecagon", 15);
        PolygonVertex[16] = new CRVertexPolygon("hexadecagon", 16);
        PolygonVertex[17] = new CRVertexPolygon("heptadecagon", 17);
        PolygonVertex[18] = new CRVertexPolygon("octadecagon", 18);
        PolygonVertex[19] = new CRVertexPolygon("enneadecagon", 19);
        PolygonVertex[20] = new CRVertexPolygon("icosagon", 20);

        String PolygonName;
        // Fills every slot from 21 up to the limit with a generated name, for example i = 37 gives
        // "37-gon", so all 101 slots are non-null before the name search runs.
        for (int i = 21; i <= XMaxPolygonVertexIndex; i++) {
            PolygonName = String.format("%d-gon", i);
            PolygonVertex[i] = new CRVertexPolygon(PolygonName, i);
        }

        // The named polyhedron fields must be built before the PolyhedronVertex assignments below,
        // or those slots would copy null.
        CubeVertex = new CRVertexCube();
        TetrahedronVertex = new CRVertexTetrahedron();
        OctahedronVertex = new CRVertexOctahedron();
        DodecahedronVertex = new CRVertexDodecahedron();
        IcosahedronVertex = new CRVertexIcosahedron();
        CuboctahedronVertex = new CRVertexCuboctahedron();
        IcosidodecahedronVertex = new CRVertexIcosidodecahedron();
        RhombicosidodecahedronVertex = new CRVertexRhombicosidodecahedron();
        RhombicuboctahedronVertex = new CRVertexRhombicuboctahedron();
        SnubCubeVertex = new CRVertexSnubCube();
        SnubDodecahedronVertex = new CRVertexSnubDodecahedron();
        TruncatedCubeVertex = new CRVertexTruncatedCube();
        TruncatedCuboctahedronVertex = new CRVertexTruncatedCuboctahedron();
        TruncatedDodecahedronVertex = new CRVertexTruncatedDodecahedron();
        TruncatedIcosahedronVertex = new CRVertexTruncatedIcosahedron();
        TruncatedIcosidodecahedronVertex = new CRVertexTruncatedIcosidodecahedron();
        TruncatedOctahedronVertex = new CRVertexTruncatedOctahedron();
        TruncatedTetrahedronVertex = new CRVertexTruncatedTetrahedron();
        // Slots 0 and 1 hold two separate CRJ1VertexPrimitive instances; only slot 1 is placed in
        // PolyhedronVertex, at 18.
        JVertex[0] = new CRJ1VertexPrimitive();
        JVertex[1] = new CRJ1VertexPrimitive();
        JVertex[2] = new CRJ2VertexPrimitive();
        JVertex[3] = new CRJ3VertexPrimitive();
        JVertex[4] = new CRJ4VertexPrimitive();
        JVertex[5] = new CRJ5VertexPrimitive();
        JVertex[6] = new CRJ6VertexPrimitive();
        JVertex[7] = new CRJ7VertexPrimitive();
        JVertex[8] = new CRJ8VertexPrimitive();
        JVertex[9] = new CRJ9VertexPrimitive();
        JVertex[10] = new CRJ10VertexPrimitive();
        JVertex[11] = new CRJ11VertexPrimitive();
        JVertex[12] = new CRJ12VertexPrimitive();
        JVertex[13] = new CRJ13VertexPrimitive();
        JVertex[14] = new CRJ14VertexPrimitive();
        JVertex[15] = new CRJ15VertexPrimitive();
        JVertex[16] = new CRJ16VertexPrimitive();
        JVertex[17] = new CRJ17VertexPrimitive();
        JVertex[18] = new CRJ18VertexPrimitive();
        JVertex[19] = new CRJ19VertexPrimitive();
        JVertex[20] = new CRJ20VertexPrimitive();
        JVertex[21] = new CRJ21VertexPrimitive();
        JVertex[22] = new CRJ22VertexPrimitive();
        JVertex[23] = new CRJ23VertexPrimitive();
        JVertex[24] = new CRJ24VertexPrimitive();
        JVertex[25] = new CRJ25VertexPrimitive();
        JVertex[26] = new CRJ26VertexPrimitive();
        JVertex[27] = new CRJ27VertexPrimitive();
        JVertex[28] = new CRJ28VertexPrimitive();
        JVertex[29] = new CRJ29VertexPrimitive();
        JVertex[30] = new CRJ30VertexPrimitive();
        JVertex[31] = new CRJ31VertexPrimitive();
        JVertex[32] = new CRJ32VertexPrimitive();
        JVertex[33] = new CRJ33VertexPrimitive();
        JVertex[34] = new CRJ34VertexPrimitive();
        JVertex[35] = new CRJ35VertexPrimitive();
        JVertex[36] = new CRJ36VertexPrimitive();
        JVertex[37] = new CRJ37VertexPrimitive();
        JVertex[38] = new CRJ38VertexPrimitive();
        JVertex[39] = new CRJ39VertexPrimitive();
        JVertex[40] = new CRJ40VertexPrimitive();
        JVertex[41] = new CRJ41VertexPrimitive();
        JVertex[42] = new CRJ42VertexPrimitive();
        JVertex[43] = new CRJ43VertexPrimitive();
        JVertex[44] = new CRJ44VertexPrimitive();
        JVertex[45] = new CRJ45VertexPrimitive();
        JVertex[46] = new CRJ46VertexPrimitive();
        JVertex[47] = new CRJ47VertexPrimitive();
        JVertex[48] = new CRJ48VertexPrimitive();
        JVertex[49] = new CRJ49VertexPrimitive();
        JVertex[50] = new CRJ50VertexPrimitive();
        JVertex[51] = new CRJ51VertexPrimitive();
        JVertex[52] = new CRJ52VertexPrimitive();
        JVertex[53] = new CRJ53VertexPrimitive();
        JVertex[54] = new CRJ54VertexPrimitive();
        JVertex[55] = new CRJ55VertexPrimitive();
        JVertex[56] = new CRJ56VertexPrimitive();
        JVertex[57] = new CRJ57VertexPrimitive();
        JVertex[58] = new CRJ58VertexPrimitive();
        JVertex[59] = new CRJ59VertexPrimitive();
        JVertex[60] = new CRJ60VertexPrimitive();
        JVertex[61] = new CRJ61VertexPrimitive();
        JVertex[62] = new CRJ62VertexPrimitive();
        JVertex[63] = new CRJ63VertexPrimitive();
        JVertex[64] = new CRJ64VertexPrimitive();
        JVertex[65] = new CRJ65VertexPrimitive();
        JVertex[66] = new CRJ66VertexPrimitive();
        JVertex[67] = new CRJ67VertexPrimitive();
        JVertex[68] = new CRJ68VertexPrimitive();
        JVertex[69] = new CRJ69VertexPrimitive();
        JVertex[70] = new CRJ70VertexPrimitive();
        JVertex[71] = new CRJ71VertexPrimitive();
        JVertex[72] = new CRJ72VertexPrimitive();
        JVertex[73] = new CRJ73VertexPrimitive();
        JVertex[74] = new CRJ74VertexPrimitive();
        JVertex[75] = new CRJ75VertexPrimitive();
        JVertex[76] = new CRJ76VertexPrimitive();
        JVertex[77] = new CRJ77VertexPrimitive();
        JVertex[78] = new CRJ78VertexPrimitive();
        JVertex[79] = new CRJ79VertexPrimitive();
        JVertex[80] = new CRJ80VertexPrimitive();
        JVertex[81] = new CRJ81VertexPrimitive();
        JVertex[82] = new CRJ82VertexPrimitive();
        JVertex[83] = new CRJ83VertexPrimitive();
        JVertex[84] = new CRJ84VertexPrimitive();
        JVertex[85] = new CRJ85VertexPrimitive();
        JVertex[86] = new CRJ86VertexPrimitive();
        JVertex[87] = new CRJ87VertexPrimitive();
        JVertex[88] = new CRJ88VertexPrimitive();
        JVertex[89] = new CRJ89VertexPrimitive();
        JVertex[90] = new CRJ90VertexPrimitive();
        JVertex[91] = new CRJ91VertexPrimitive();
        JVertex[92] = new CRJ92VertexPrimitive();

        // Slots 0..17 follow the exact order of the first eighteen VXIndex constants, which is
        // what makes PolyhedronVertexByType correct.
        PolyhedronVertex[0] = TetrahedronVertex;
        PolyhedronVertex[1] = OctahedronVertex;
        PolyhedronVertex[2] = CubeVertex;
        PolyhedronVertex[3] = DodecahedronVertex;
        PolyhedronVertex[4] = IcosahedronVertex;
        PolyhedronVertex[5] = CuboctahedronVertex;
        PolyhedronVertex[6] = IcosidodecahedronVertex;
        PolyhedronVertex[7] = RhombicosidodecahedronVertex;
        PolyhedronVertex[8] = RhombicuboctahedronVertex;
        PolyhedronVertex[9] = SnubCubeVertex;
        PolyhedronVertex[10] = SnubDodecahedronVertex;
        PolyhedronVertex[11] = TruncatedCubeVertex;
        PolyhedronVertex[12] = TruncatedCuboctahedronVertex;
        PolyhedronVertex[13] = TruncatedDodecahedronVertex;
        PolyhedronVertex[14] = TruncatedIcosahedronVertex;
        PolyhedronVertex[15] = TruncatedIcosidodecahedronVertex;
        PolyhedronVertex[16] = TruncatedOctahedronVertex;
        PolyhedronVertex[17] = TruncatedTetrahedronVertex;

        // Places J i at 17 + i: J1 goes to 18 and J92 to 109, which is XMaxPolyhedronVertexIndex.
        // The 17 and 92 here must change together with the array lengths, the limit and VXIndex.
        for (int i = 1; i <= 92; i++)
            PolyhedronVertex[17 + i] = JVertex[i];
    }

    /**
     * Each constant's ordinal is its PolyhedronVertex slot, so inserting, removing or reordering
     * constants changes what PolyhedronVertexByType returns.
     */
    public enum VXIndex {
        VXTetrahedron,
        VXOctahedron,
        VXCube,
        VXDodecahedron,
        VXIcosahedron,
        VXCuboctahedron,
        VXIcosidodecahedron,
        VXRhombicosidodecahedron,
        VXRhombicuboctahedron,
        VXSnubCube,
        VXSnubDodecahedron,
        VXTruncatedCube,
        VXTruncatedCuboctahedron,
        VXTruncatedDodecahedron,
        VXTruncatedIcosahedron,
        VXTruncatedIcosidodecahedron,
        VXTruncatedOctahedron,
        VXTruncatedTetrahedron,
        /**
         * VXJ1 has ordinal 18, and each VXJn has ordinal 17 + n, matching the copy loop in
         * LoadVertices.
         */
        VXJ1,
        VXJ2,
        VXJ3,
        VXJ4,
        VXJ5,
        VXJ6,
        VXJ7,
        VXJ8,
        VXJ9,
        VXJ10,
        VXJ11,
        VXJ12,
        VXJ13,
        VXJ14,
        VXJ15,
        VXJ16,
        VXJ17,
        VXJ18,
        VXJ19,
        VXJ20,
        VXJ21,
        VXJ22,
        VXJ23,
        VXJ24,
        VXJ25,
        VXJ26,
        VXJ27,
        VXJ28,
        VXJ29,
        VXJ30,
        VXJ31,
        VXJ32,
        VXJ33,
        VXJ34,
        VXJ35,
        VXJ36,
        VXJ37,
        VXJ38,
        VXJ39,
        VXJ40,
        VXJ41,
        VXJ42,
        VXJ43,
        VXJ44,
        VXJ45,
        VXJ46,
        VXJ47,
        VXJ48,
        VXJ49,
        VXJ50,
        VXJ51,
        VXJ52,
        VXJ53,
        VXJ54,
        VXJ55,
        VXJ56,
        VXJ57,
        VXJ58,
        VXJ59,
        VXJ60,
        VXJ61,
        VXJ62,
        VXJ63,
        VXJ64,
        VXJ65,
        VXJ66,
        VXJ67,
        VXJ68,
        VXJ69,
        VXJ70,
        VXJ71,
        VXJ72,
        VXJ73,
        VXJ74,
        VXJ75,
        VXJ76,
        VXJ77,
        VXJ78,
        VXJ79,
        VXJ80,
        VXJ81,
        VXJ82,
        VXJ83,
        VXJ84,
        VXJ85,
        VXJ86,
        VXJ87,
        VXJ88,
        VXJ89,
        VXJ90,
        VXJ91,
        VXJ92,
    }
}
