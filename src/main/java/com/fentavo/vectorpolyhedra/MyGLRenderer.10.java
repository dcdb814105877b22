package com.fentavo.vectorpolyhedra;
import android.opengl.GLSurfaceView;
import com.fentavo.lib.CRMath;

/**
 * CreateTrack fills CC with one x, y, z point per frame.
 */
class MyGLRenderer implements GLSurfaceView.Renderer {

    // ----------------------------------------------------------------------------- Prepare Track
    int NumManyFrames;
    /**
     * One row per frame, with indices 0..2 holding x, y and z; needs NumManyFrames rows of at
     * least three floats. Rows are moved by reference during the frame shift.
     */
    float CC[][];
    /**
     * Needs at least CCShiftTotal rows. After a shift it still references the rows that ended up
     * at the front of CC.
     */
    float CCTemp[][];
    int WhichTrack;

    /**
     * Rotation amount for tracks below 1000; must lie between 0 and NumManyFrames.
     */
    int CCShiftTotal;

    // Set up a track
    void CreateTrack() {
        float radius_x; float radius_y; float temp;
        float twopi = 6.2831855f;
        float c = (float) NumManyFrames;
        float t = 0; // theta
        float gamar = 0;
        float v;
        // This is 2π·(c−1)/c; for example, c = 4 gives 3π/2.
        float final_twopi = twopi * (c - 1) / c ;

        int i;
        for(i = 0; i < NumManyFrames; i++) {
            t =  CRMath.TI(i, 0, NumManyFrames-1, 0,final_twopi);

            // i is cast before dividing, so this is not integer division. With 100 frames, z runs
            // from 1999 at frame 0 down to 19 at frame 99.
            float z = (1f - (float) i / NumManyFrames) * 2000f - 1f; // depth from the frame number

            float sin_1 = (float) Math.sin (t);
            float cos_1 = (float) Math.cos (t);
            // multiple-angle values built from sin/cos of theta
            float sin_2 = sin_1 * 2f * cos_1;
            // Double-angle identities: sin 2t = 2 sin t cos t and cos 2t = 1 − 2 sin² t. The 3t
            // values use angle addition, and the 4t values double 2t.
            float cos_2 = 1f - sin_1 * 2f * sin_1;
            float sin_3 = sin_2 * cos_1 + cos_2 * sin_1;
            float cos_3 = cos_2 * cos_1 - sin_2 * sin_1;
            float sin_4 = sin_2 * 2f * cos_2;
            float cos_4 = 1f - sin_2 * 2f * sin_2;

            // Equals sin 2t / 2, so u stays within −0.5..0.5 and is used below as an angle.
            float u = cos_1 * sin_1;
            float u2 = cos_2 * sin_2;

            switch (WhichTrack) {
                case 2:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = sin_1 + cos_1;   break;
                case 3:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = cos_1 * cos_1;  break;
                case 4:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = sin_1 * sin_1;  break;
                case 5:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = sin_1 * sin_1 * cos_1; break;
                case 6:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = cos_1 * cos_1 * sin_1; break;
                case 7:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = cos_1 * cos_1 * cos_1 * sin_1; break;
                case 51: CC[i][0] = cos_2; CC[i][1] = sin_1; CC[i][2]  = cos_3;  break;
                case 50: CC[i][0] = cos_2; CC[i][1] = sin_1; CC[i][2]  = cos_1;  break;
                case 78: CC[i][0] = 1.50f*cos_2;CC[i][1] = sin_3;CC[i][2]  = 2.00f*sin_1+3.00f*cos_1; break;
                case 77: CC[i][0] = 2.00f*cos_2;CC[i][1]= 1.50f*sin_3;CC[i][2]  = 4.00f*sin_1*cos_1; break;
                // temp is 2·√0.99, about 1.99.
                case 520:radius_x = 1.1f;radius_y= 0.9f; temp = (float) Math.sqrt (radius_x*radius_y) * 2f;
                    CC[i][0] = radius_x * cos_1 + radius_y * cos_3;
                    CC[i][1] = radius_x * sin_1 - radius_y * sin_3;
                    CC[i][2] = temp * sin_2;break;

                case 3002:CC[i][0]=cos_1;CC[i][1]=sin_1;CC[i][2]=cos_1*cos_1;break;

                case 100:
                    CC[i][0] = sin_2 * cos_1;
                    CC[i][1] = sin_2 * sin_1;
                    CC[i][2] = cos_1;
                    break;
                case 200:
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = 0;
                    break;
                case 206: CC[i][0] = cos_1 * cos_1; CC[i][1] = sin_1; CC[i][2] = cos_1; break;
                case 207: CC[i][0] = cos_1 * cos_1 * cos_1; CC[i][1] = sin_1; CC[i][2] = cos_1; break;
                case 208: CC[i][0] = cos_1 * cos_1 * cos_1 * cos_1; CC[i][1] = sin_1; CC[i][2] = cos_1; break;
                case 209: CC[i][0] = cos_1; CC[i][1] = sin_1 * sin_1; CC[i][2] = cos_1 * sin_1; break;
                case 210: CC[i][0] = cos_1 * cos_1 * cos_1; CC[i][1] = sin_1 * sin_1 * sin_1; CC[i][2] = cos_1 * sin_1; break;
                case 211: CC[i][0] = cos_1 * cos_1 * cos_1; CC[i][1] = sin_1 * sin_1 * sin_1; CC[i][2] = cos_1 + sin_1; break;
                case 300:
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = 0;
                    break;
                case 301:
                    CC[i][0] = (cos_2 + 2) * cos_3;
                    CC[i][1] = (cos_2 + 2) * sin_3;
                    CC[i][2] = sin_4 * 0.5f;
                    break;
                case 302:
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = cos_1 * sin_1;
                    break;
                case 303:
                    CC[i][0] = cos_3;
                    CC[i][1] = 3*sin_1;
                    CC[i][2] = cos_1 * sin_1;
                    break;
                case 304:
                    CC[i][0] = 2*cos_3;
                    CC[i][1] = 3*sin_2;
                    CC[i][2] = cos_1+sin_1;
                    break;

                // cos(u) lies in about 0.878..1, so gamar spans about −0.24..0.25.
                case 305:gamar = ((float) Math.cos(u) - 1f)*4f + 0.25f;
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = gamar;break;

                case 306:gamar = ((float) Math.cos(u) - 1f)*4f + 0.25f;
                    CC[i][0] = cos_1;
                    CC[i][1] = (float) Math.sin(u);
                    CC[i][2] = gamar;
                    break;

                case 307:
                    CC[i][0] = cos_1;
                    CC[i][1] = (float) Math.sin(u);
                    CC[i][2] = (float) Math.sin(u) * cos_1;
                    break;

                case 308:
                    CC[i][0] = (float) Math.cos(u) * cos_1;
                    CC[i][1] = (float) Math.sin(u);
                    CC[i][2] = 0.25f * cos_3*sin_2;
                    break;

                case 309:
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = .5f * cos_1 * (float) Math.sin(u2);break;

                case 402:CC[i][0] = sin_1 + 2*sin_2;
                    CC[i][1] = cos_1 - 2*cos_2;
                    CC[i][2] = sin_3;break;

                case 408:CC[i][0] = 3*cos_1+(float) Math.cos(t*10f)*cos_1;
                    CC[i][1] = 3*sin_1+(float) Math.cos(t*10f)*sin_1;
                    CC[i][2] = (float) Math.sin(t*10f);break;

                case 404:CC[i][0] = (cos_2 + 2) * cos_3;
                    CC[i][1] = (cos_2 + 2) * sin_3;
                    CC[i][2] = sin_4;break;

                case 405:CC[i][0] = (cos_2 + 2) * cos_3;
                    CC[i][1] = (cos_2 + 2) * sin_3;
                    CC[i][2] = (float) Math.sin(5f*t);break;

                case 406:CC[i][0] = (cos_2 + 2) * cos_3;
                    CC[i][1] = (cos_2 + 2) * sin_3;
                    CC[i][2] = (float) Math.sin(6f*t);break;

                case 407:CC[i][0] = cos_3*cos_1;
                    CC[i][1] = cos_3*sin_1;
                    CC[i][2] = sin_3;break;

                case 409:CC[i][0] = cos_3;
                    CC[i][1] = sin_3;
                    CC[i][2] = cos_1 * sin_1;break;

                case 403:CC[i][0] = (cos_3 + 2) * cos_2;
                    CC[i][1] = (cos_3 + 2) * sin_2;
                    CC[i][2] = 0.25f*sin_3;break;

                case 401:CC[i][0] = cos_2;
                    CC[i][1] = sin_1;
                    CC[i][2] = 2*cos_1 * sin_1;break;

                case 530:CC[i][0] = cos_3;
                    CC[i][1] = sin_2;
                    CC[i][2] = (float) Math.sin(t*7f);break;
                case 531:CC[i][0] = cos_3;
                    CC[i][1] = 1.5f*sin_2;
                    CC[i][2] = .25f*(float) Math.sin(t*7f);break;
                case 532:CC[i][0] = cos_3;
                    CC[i][1] = 1.5f*sin_2;
                    CC[i][2] = .25f*(float) Math.sin(t*5f);break;

                case 510: CC[i][0] = sin_1*2f;
                    CC[i][1] = sin_2;
                    CC[i][2] = cos_3;break;

                case 511: CC[i][0] = sin_1*2f;
                    CC[i][1] = sin_2;
                    CC[i][2] = cos_2;break;

                case 512: CC[i][0] = cos_1*cos_1;
                    CC[i][1] = cos_1*sin_1;
                    CC[i][2] = sin_1;break;

                case 513:v = 1f; CC[i][0] = (float) Math.cos(v*t)*cos_1;
                    CC[i][1] = (float) Math.cos(v*t)*sin_1;
                    CC[i][2] = (float) Math.sin(v*t);break;

                case 516:v = 1f; CC[i][0] = (float) Math.cos(v*t)*(float) Math.cos(t);
                    CC[i][1] = (float) Math.cos(v*t)*(float) Math.sin(t);
                    CC[i][2] = (float) Math.sin(v*t);break;

                case 514:v = 2f; CC[i][0] = (float) Math.cos(v*t)*cos_1;
                    CC[i][1] = (float) Math.cos(v*t)*sin_1;
                    CC[i][2] = (float) Math.sin(v*t);break;

                case 515:v = 3f; CC[i][0] = (float) Math.cos(v*t)*cos_1;
                    CC[i][1] = (float) Math.cos(v*t)*sin_1;
                    CC[i][2] = (float) Math.sin(v*t);break;

                // Tracks from 1000 up keep these raw values, since the shift and rescale below run
                // only for numbers under 1000.
                case 1001: CC[i][0] = 0.0F; CC[i][1] = 50F * cos_3; CC[i][2] = z; break;

                case 1002: CC[i][0] = 50F * cos_3; CC[i][1] = 0.0F; CC[i][2] = z; break;

                case 1003: CC[i][0] = 50F * cos_4; CC[i][1] = 50F * cos_4; CC[i][2] = z; break;

                case 1004: CC[i][0] = 50F * sin_3; CC[i][1] = 50F * cos_3; CC[i][2] = z; break;

                case 1005: CC[i][0] = 0.0F; CC[i][1] = 25F * (cos_4 + (float) Math.cos(8f*t)); CC[i][2] = z; break;

                case 1006: CC[i][0] = 25F * (sin_4 + (float) Math.sin(8f*t)); CC[i][1] = 0; CC[i][2] = z; break;

                case 1007:CC[i][0] = 25F * (sin_4 + (float) Math.sin(t*8f)); CC[i][1] = 25F * (cos_4 + (float) Math.cos(t*8f)); CC[i][2] = z; break;

                // Unlisted track numbers give a straight line along z.
                default: CC[i][0] = 0.0F; CC[i][1] = 0.0F; CC[i][2] = z; break;
            } // end of switch
        }

        //resulting track into a frameshift
        if (WhichTrack < 1000) {
            // After the frame loop i equals NumManyFrames, so this rotates the rows right by
            // CCShiftTotal. With five rows a..e and a shift of 2, the result is d, e, a, b, c. The
            // last rows are saved first because the move below overwrites them.
            int k = 0;
            for (int j = i - CCShiftTotal ; j <= NumManyFrames - 1; j++) {
                CCTemp[k] = CC[j];k++; }
            k = NumManyFrames - 1;
            // Walks downward so each row is read before the move overwrites its slot.
            for (int j = NumManyFrames - CCShiftTotal - 1 ; j >= 0; j--) {
                CC[k] = CC[j];k--;}
            System.arraycopy(CCTemp,0,CC,0,CCShiftTotal);

            // Taken before the Y/Z swap, which only reorders and negates, so the maximum still
            // holds afterwards. An all-zero track makes it 0, and the scale below then divides by
            // zero.
            float TrackMax = -1;
            for (int j = 0; j < NumManyFrames; j++) {
                if (Math.abs( CC[j][0] ) > TrackMax) TrackMax = Math.abs( CC[j][0]);
                if (Math.abs( CC[j][1] ) > TrackMax) TrackMax = Math.abs( CC[j][1]);
                if (Math.abs( CC[j][2] ) > TrackMax) TrackMax = Math.abs( CC[j][2]);
            }

            // Scale into the 100..1900 range

            for (int j = 0; j < NumManyFrames; j++) {
                // Swap and negate before the offset is added; doing it afterwards would mirror
                // about 0 instead of about 1000.
                temp=CC[j][1]; CC[j][1]=-CC[j][2]; CC[j][2]=-temp; //ROTATE Y,Z
                // Maps −TrackMax..TrackMax onto 100..1900. With TrackMax 1, the point (0, 1, 0)
                // becomes (1000, 1000, 100) after the swap.
                CC[j][0] = 900f / TrackMax * CC[j][0] + 1000;
                CC[j][1] = 900f / TrackMax * CC[j][1] + 1000;
                CC[j][2] = 900f / TrackMax * CC[j][2] + 1000;
            }
        }
    } // end of CreateTrack

} // end of MyGLRenderer
