/*
 * Draws up to six unit-length spokes from the origin, at multiples of 60° in the z = 0 plane. The
 * constructor decodes a 6-bit mask with SpokesIndexToArray, places one endpoint per set bit, puts
 * the centre last and joins each endpoint to it. It builds only a line list.
 */
package com.fentavo.lib;

import java.lang.reflect.Array;

//Hexagon spokes!
public class CRVertexHexagonSpokes extends CRVertex {
    /**
     * SpokesIndexToArray fills these and the constructor reads them straight after; only the first
     * numspokes entries of spokesarray are meaningful.
     */
    int numspokes;
    int[] spokesarray = new int[6];

    @SuppressWarnings("unused")
    private CRVertexHexagonSpokes() {
    }

    public CRVertexHexagonSpokes(int spokes) {
        // A mask outside 1–63 leaves the geometry unset but still calls CreateVertexArrayObject.
        if (spokes < 1 || spokes > 63) {
            CreateVertexArrayObject();
            return;
        }
        SpokesIndexToArray(spokes);
        int NumLegs = numspokes;
        VertexName = "HexSpokes";

        // For example, spokes = 9 (bits 0 and 3) gives spokesarray {0, 3}, endpoints at 180° and
        // 0°, vertex 2 as the centre, and lines (0,2) and (1,2).
        NumVertex = NumLegs + 1;
        NumLineListIndex = NumLegs * 2;

        position = (float[][]) Array.newInstance(float.class, NumVertex, 4);

        // The centre takes the row after the last spoke, at index NumLegs.
        position[NumLegs][0] = 0.0f;
        position[NumLegs][1] = 0.0f;
        position[NumLegs][2] = 0.0f;
        position[NumLegs][3] = 1.0f;

        float CurrentAngle = 0.0f;
        for (int i = 0; i < NumLegs; i++) {
            switch (spokesarray[i]) {
                case 0:
                    //180 deg
                    CurrentAngle = (float) (Math.PI);
                    break;
                case 1:
                    //120 deg
                    CurrentAngle = (float) (Math.PI * 2.0f / 3.0f);
                    break;
                case 2:
                    //60 deg
                    CurrentAngle = (float) (Math.PI * 1.0f / 3.0f);
                    break;
                // The default branch shares case 3, giving 0 deg.
                default:
                case 3:
                    //0 deg
                    CurrentAngle = 0.0f;
                    break;
                case 4:
                    //300 deg
                    CurrentAngle = (float) (Math.PI * 5.0f / 3.0f);
                    break;
                case 5:
                    //240 deg
                    CurrentAngle = (float) (Math.PI * 4.0f / 3.0f);
                    break;
            }
            position[i][0] = (float) Math.cos(CurrentAngle);
            position[i][1] = (float) Math.sin(CurrentAngle);
            position[i][2] = 0.0f;
            position[i][3] = 1.0f;
        }

        LineListIndex = new short[NumLineListIndex];

        for (int i = 0; i < NumLegs; i++) {
            LineListIndex[i * 2] = (short) i;
            LineListIndex[i * 2 + 1] = (short) NumLegs;
        }
        CreateVertexArrayObject();
    }

    /**
     * Scans bits 0 to 5 from lowest to highest, so spoke numbers land in spokesarray in ascending
     * order; bits above 5 are ignored.
     */
    void SpokesIndexToArray(int SpokeIndex) {
        // bit 0: Spoke at 180 deg
        // bit 1: Spoke at 120 deg
        // bit 2: Spoke at 60 deg
        // bit 3: Spoke at 0 deg
        // bit 4: Spoke at 300 deg
        // bit 5: Spoke at 240 deg
        int i = 0;
        numspokes = 0;
        while (i < 6) {
            if ((SpokeIndex & 0x01) == 0x01) {
                spokesarray[numspokes++] = i;
            }
            SpokeIndex >>= 1;
            i++;
        }
    }
}
