/*
 * Vector, matrix and quaternion math on plain float arrays for OpenGL ES rendering: vectors of 3
 * or 4 floats, quaternions stored as x, y, z, w, and 4x4 matrices in column-major order with
 * translation at indices 12 to 14. Most functions take the output array first, fill it, and return
 * the same array so calls can be chained. Intermediate values go through private static scratch
 * arrays shared across calls, so most calls allocate nothing. Functions that gather a result in
 * scratch before copying it out allow the output to be the same array as an input. Composite
 * operations (look-at, rotate, quaternion rotation, matrix-vector products) use scratch arrays
 * separate from those of the helpers they call, and the rotate helpers finish with
 * android.opengl.Matrix.multiplyMM.
 */
package com.fentavo.lib;

import android.opengl.Matrix;

public class LA {

    /**
     * Scratch space for GLKVector3Distance (scratchVector0) and GLKVector3CrossProduct
     * (scratchVector1); each helper owns its buffer so it never overwrites a caller's intermediate
     * value.
     */
    private static float[] scratchVector0 = new float[3];
    private static float[] scratchVector1 = new float[3];

    /**
     * Four-float buffers for matrix-vector products and their 3-vector wrappers; each wrapper uses
     * different buffers from the product it calls, so the nested call cannot overwrite the
     * wrapper's input.
     */
    private static float[] scratchQuat1 = new float[4];
    private static float[] scratchQuat1a = new float[4];
    private static float[] scratchQuat2 = new float[4];
    private static float[] scratchVector4Right = new float[4];
    private static float[] scratchQuat2a = new float[4];
    private static float[] scratchVector4Left = new float[4];
    private static float[] scratchQuat3 = new float[4];
    private static float[] scratchQuat4 = new float[4];

    /**
     * Axis buffers for GLKMatrix4MakeRotation: scratchVector3 holds the raw axis and
     * scratchVector2 its normalized copy.
     */
    private static float[] scratchVector2 = new float[3];
    private static float[] scratchVector3 = new float[3];

    /**
     * Working vectors for GLKMatrix4MakeLookAt only; they keep the eye, the center, and the
     * derived camera basis and its negations between the steps of one call.
     */
    private static float[] eyeVector = new float[3];
    private static float[] centerVector = new float[3];
    private static float[] upVector = new float[3];
    private static float[] cameraForward = new float[3];
    private static float[] negCenterVector = new float[3];
    private static float[] eyeMinusCenterVector = new float[3];
    private static float[] cameraRight = new float[3];
    private static float[] crossUpForward = new float[3];
    private static float[] cameraUp = new float[3];
    private static float[] negCameraRight = new float[3];
    private static float[] negCameraUp = new float[3];
    private static float[] negCameraForward = new float[3];

    /**
     * Quaternion buffers: 5 for GLKQuaternionMultiply, 6 and 7 for RotateVector3, 8 and 9 for
     * RotateVector4, 10 for GLKMatrix4MakeWithQuaternion.
     */
    private static float[] scratchQuat5 = new float[4];
    private static float[] scratchQuat6 = new float[4];
    private static float[] scratchQuat7 = new float[4];
    private static float[] scratchQuat8 = new float[4];
    private static float[] scratchQuat9 = new float[4];
    private static float[] scratchQuat10 = new float[4];

    //todo not thread safe
    public static float[] tM4R = new float[16];
    /**
     * tM4RV3 and tM4RV4 play the role tM4R plays for GLKMatrix4Rotate, for the two vector-axis
     * variants; being public, each keeps the last rotation it received after the call returns.
     */
    public static float[] tM4RV3 = new float[16];
    public static float[] tM4RV4 = new float[16];
    /**
     * Rotation matrices for GLKMatrix4RotateX, RotateY and RotateZ respectively.
     */
    private static float[] scratchMatrix1 = new float[16];
    private static float[] scratchMatrix2 = new float[16];
    private static float[] scratchMatrix3 = new float[16];

    /**
     * Needs at least three elements, or the writes throw ArrayIndexOutOfBoundsException; the same
     * array is returned for chaining.
     */
    public static float[] Vector3Make(float[] v3, float x, float y, float z) {
        v3[0] = x;
        v3[1] = y;
        v3[2] = z;
        return v3;
    }

    public static float[] Vector4Make(float[] v4, float x, float y, float z, float w) {
        v4[0] = x;
        v4[1] = y;
        v4[2] = z;
        v4[3] = w;
        return v4;
    }

    /**
     * Copies exactly three floats; an array shorter than that throws IndexOutOfBoundsException,
     * and extra elements in either array are left alone.
     */
    public static float[] MyVector3Copy(float[] to, float[] from) {
        System.arraycopy(from, 0, to, 0, 3);
        return to;
    }

    public static float[] MyVector4Copy(float[] to, float[] from) {
        System.arraycopy(from, 0, to, 0, 4);
        return to;
    }

    /**
     * Identical to MyVector4Copy, copying the x, y, z, w floats in order.
     */
    public static float[] MyQuaternionCopy(float[] to, float[] from) {
        System.arraycopy(from, 0, to, 0, 4);
        return to;
    }

    public static float[] MyMatrix4Copy(float[] to, float[] from) {
        System.arraycopy(from, 0, to, 0, 16);
        return to;
    }

    /**
     * Drops the fourth component without dividing by it, so a homogeneous point with w other than
     * 1 is not converted to 3D.
     */
    public static float[] ToVector3(float[] v3out, float[] v4in) {
        v3out[0] = v4in[0];
        v3out[1] = v4in[1];
        v3out[2] = v4in[2];
        return v3out;
    }

    /**
     * Works per component, so v3out may be the same array as v3in.
     */
    public static float[] GLKVector3Negate(float[] v3out, float[] v3in) {
        v3out[0] = -v3in[0];
        v3out[1] = -v3in[1];
        v3out[2] = -v3in[2];
        return v3out;
    }

    /**
     * Each component is read before it is written, so v3out may alias either input; the same holds
     * for Subtract.
     */
    public static float[] GLKVector3Add(float[] v3out, float[] v3left, float[] v3right) {
        v3out[0] = v3left[0] + v3right[0];
        v3out[1] = v3left[1] + v3right[1];
        v3out[2] = v3left[2] + v3right[2];
        return v3out;
    }

    public static float[] GLKVector3Subtract(float[] v3out, float[] v3left, float[] v3right) {
        v3out[0] = v3left[0] - v3right[0];
        v3out[1] = v3left[1] - v3right[1];
        v3out[2] = v3left[2] - v3right[2];
        return v3out;
    }

    public static float GLKVector3DotProduct(float[] v3left, float[] v3right) {
        return ((v3left[0] * v3right[0]) + (v3left[1] * v3right[1]) + (v3left[2] * v3right[2]));
    }

    /**
     * Example: (3, 4, 0) gives sqrt(9 + 16) = 5.
     */
    public static float GLKVector3Length(float[] v3) {
        return (float) Math.sqrt(((v3[0] * v3[0]) + (v3[1] * v3[1]) + (v3[2] * v3[2])));
    }

    /**
     * Subtracts into the shared scratchVector0 to avoid allocating; argument order does not change
     * the length, e.g. (1,1,1) to (4,5,1) gives sqrt(9 + 16 + 0) = 5.
     */
    public static float GLKVector3Distance(float[] v3start, float[] v3end) {
        GLKVector3Subtract(scratchVector0, v3end, v3start);
        return GLKVector3Length(scratchVector0);
    }

    /**
     * Uses exact == with no tolerance, so NaN never matches, while 0.0 and -0.0 do.
     */
    public static boolean GLKVector3AllEqualToVector3(float[] v3left, float[] v3right) {
        return (v3left[0] == v3right[0] && v3left[1] == v3right[1] && v3left[2] == v3right[2]);
    }

    // On a length mismatch the output is filled with NaN.
    public static float[] GLKVectorNNegate(float[] vout, float[] vin) {
        int vinlen = vin.length;
        int voutlen = vout.length;
        // Only vout's length is needed for the NaN fill, so an output of any length is accepted on
        // a mismatch.
        if (vinlen != voutlen) {
            for (int i = 0; i < voutlen; i++) {
                vout[i] = Float.NaN;
            }
            return vout;
        }
        for (int i = 0; i < voutlen; i++) {
            vout[i] = -vin[i];
        }
        return vout;
    }

    /**
     * All three arrays must share one length; otherwise every slot of vout is set to NaN. Subtract
     * follows the same rule.
     */
    public static float[] GLKVectorNAdd(float[] vout, float[] vleft, float[] vright) {
        int len = vleft.length;
        int voutlen = vout.length;
        if (len == vright.length && len == voutlen) {
            for (int i = 0; i < len; i++) {
                vout[i] = vleft[i] + vright[i];
            }
            return vout;
        }
        for (int i = 0; i < voutlen; i++) {
            vout[i] = Float.NaN;
        }
        return vout;
    }

    public static float[] GLKVectorNSubtract(float[] vout, float[] vleft, float[] vright) {
        int len = vleft.length;
        int voutlen = vout.length;
        if (len == vright.length && len == voutlen) {
            for (int i = 0; i < len; i++) {
                vout[i] = vleft[i] - vright[i];
            }
            return vout;
        }
        for (int i = 0; i < voutlen; i++) {
            vout[i] = Float.NaN;
        }
        return vout;
    }

    /**
     * Mismatched lengths give NaN; two empty arrays give 0.
     */
    public static float GLKVectorNDotProduct(float[] vleft, float[] vright) {
        int len = vleft.length;
        if (len != vright.length) return Float.NaN;

        float dp = 0f;
        for (int i = 0; i < len; i++) {
            dp += vleft[i] * vright[i];
        }
        return dp;
    }

    /**
     * Always matches lengths with itself, so no NaN arises from a mismatch; e.g. (1, 2, 2) gives
     * sqrt(9) = 3.
     */
    public static float GLKVectorNLength(float[] vector) {
        return (float) Math.sqrt(GLKVectorNDotProduct(vector, vector));
    }

    /**
     * Unlike the 3-element version, this allocates a fresh array on every call; the length check
     * comes first, so a mismatch allocates nothing.
     */
    public static float GLKVectorNDistance(float[] vstart, float[] vend) {
        int lens = vstart.length;
        int lene = vend.length;
        if (lens != lene) return Float.NaN;
        float[] tv = new float[lens];

        return GLKVectorNLength(GLKVectorNSubtract(tv, vend, vstart));
    }

    /**
     * Two empty arrays compare equal; as in the 3-element version, equality is exact, with no
     * tolerance.
     */
    public static boolean GLKVectorNAllEqualToVectorN(float[] vleft, float[] vright) {
        int lenl = vleft.length;
        int lenr = vright.length;
        if (lenl != lenr) return false;

        for (int i = 0; i < lenl; i++) {
            if (vleft[i] != vright[i]) return false;
        }
        return true;
    }

    /**
     * The result is built in scratchVector1 before V is written, so V may be vectorLeft or
     * vectorRight itself; e.g. (1,0,0) x (0,1,0) = (0,0,1).
     */
    public static float[] GLKVector3CrossProduct(float[] V, float[] vectorLeft, float[] vectorRight) {
        float[] v1 = scratchVector1;
        v1[0] = vectorLeft[1] * vectorRight[2] - vectorLeft[2] * vectorRight[1];
        v1[1] = vectorLeft[2] * vectorRight[0] - vectorLeft[0] * vectorRight[2];
        v1[2] = vectorLeft[0] * vectorRight[1] - vectorLeft[1] * vectorRight[0];
        V[0] = v1[0];
        V[1] = v1[1];
        V[2] = v1[2];
        return V;
    }

    public static float[] GLKVector3Project(float[] V, float[] vectorToProject, float[] projectionVector) {
        // scale = (p·v)/(p·p); e.g. v = (3,4,0) onto p = (2,0,0) gives 6/4 = 1.5 and result
        // (3,0,0). A zero projectionVector makes 0/0 and yields NaN.
        float scale = GLKVector3DotProduct(projectionVector, vectorToProject) / GLKVector3DotProduct(projectionVector, projectionVector);
        return GLKVector3MultiplyScalar(V, projectionVector, scale);
    }

    public static float[] GLKVector3Normalize(float[] NV, float[] vector) {
        // A zero-length vector gives 1/0 = Infinity and 0*Infinity = NaN in every component; e.g.
        // (0,3,4) becomes (0, 0.6, 0.8). The scale is computed before writing, so NV may alias
        // vector.
        float scale = 1.0f / GLKVector3Length(vector);
        NV[0] = vector[0] * scale;
        NV[1] = vector[1] * scale;
        NV[2] = vector[2] * scale;
        return NV;
    }

    public static float[] GLKVector3Lerp(float[] V, float[] vectorStart, float[] vectorEnd, float t) {
        // t is not clamped, so values outside 0..1 extrapolate; e.g. (0,0,0) to (10,20,30) at t =
        // 0.25 gives (2.5, 5, 7.5).
        V[0] = vectorStart[0] + ((vectorEnd[0] - vectorStart[0]) * t);
        V[1] = vectorStart[1] + ((vectorEnd[1] - vectorStart[1]) * t);
        V[2] = vectorStart[2] + ((vectorEnd[2] - vectorStart[2]) * t);
        return V;
    }

    public static float[] GLKVector3MultiplyScalar(float[] V3, float[] vector, float value) {
        V3[0] = vector[0] * value;
        V3[1] = vector[1] * value;
        V3[2] = vector[2] * value;
        return V3;
    }

    public static float[] GLKMatrix4MultiplyVector4(float[] V4, float[] matrixLeft, float[] vector4Right) {
        // Computes matrix times column vector with column-major indexing (element row r, column c
        // at c*4 + r), buffering in scratchQuat1 so V4 may be vector4Right itself; e.g. a
        // translation matrix with 12..14 = (1,2,3) maps (0,0,0,1) to (1,2,3,1).
        float[] v1 = scratchQuat1;
        v1[0] = matrixLeft[0] * vector4Right[0] +
                matrixLeft[4] * vector4Right[1] +
                matrixLeft[8] * vector4Right[2] +
                matrixLeft[12] * vector4Right[3];
        v1[1] = matrixLeft[1] * vector4Right[0] +
                matrixLeft[5] * vector4Right[1] +
                matrixLeft[9] * vector4Right[2] +
                matrixLeft[13] * vector4Right[3];
        v1[2] = matrixLeft[2] * vector4Right[0] +
                matrixLeft[6] * vector4Right[1] +
                matrixLeft[10] * vector4Right[2] +
                matrixLeft[14] * vector4Right[3];
        v1[3] = matrixLeft[3] * vector4Right[0] +
                matrixLeft[7] * vector4Right[1] +
                matrixLeft[11] * vector4Right[2] +
                matrixLeft[15] * vector4Right[3];
        V4[0] = v1[0];
        V4[1] = v1[1];
        V4[2] = v1[2];
        V4[3] = v1[3];
        return V4;
    }

    // Assumes input is column-major representation of 4x4 matrices.
    private static float[] inverseTranspose4x4(float[] m, float eps) {
        // Returns a fresh array on success; the column-major layout is read as element (r, c) at
        // c*4 + r.
        if (m == null || m.length != 16)
            throw new IllegalArgumentException("m must be length 16");

        double[][] A = new double[4][8]; // augmented [m | I]
        // copy into A as [m | I], converting column-major -> row-major working layout
        // A[r][c] = m[c*4 + r]
        for (int r = 0; r < 4; ++r) {
            for (int c = 0; c < 4; ++c)
                A[r][c] = m[c*4 + r];           // left side: matrix
            for (int c = 0; c < 4; ++c)
                A[r][4 + c] = (r == c) ? 1.0 : 0.0; // right side: identity
        }

        // Gauss-Jordan elimination with partial pivoting
        for (int i = 0; i < 4; ++i) {
            // find pivot
            int pivot = i;
            // Partial pivoting: the entry of largest magnitude in column i, at or below row i,
            // becomes the pivot, so the division below never uses a smaller available value.
            double maxAbs = Math.abs(A[i][i]);
            for (int r = i+1; r < 4; ++r) {
                double v = Math.abs(A[r][i]);
                if (v > maxAbs) { maxAbs = v; pivot = r; }
            }
            // The comparison uses the magnitude of the best pivot left in this column. The
            // fallback is the GC.Identity array itself, not a copy, so a caller must not write
            // into the returned array.
            if (maxAbs <= eps) {
                // singular or near-singular; fall back to identity
                return GC.Identity;
            }

            // swap rows if needed
            if (pivot != i) {
                // Swaps row references rather than copying elements, carrying the identity half
                // along with the matrix half.
                double[] tmp = A[i]; A[i] = A[pivot]; A[pivot] = tmp;
            }

            // normalize row i
            double pivElem = A[i][i];
            // All eight columns are divided so the right half records the same row operation as
            // the left.
            for (int c = 0; c < 8; ++c)
                A[i][c] /= pivElem;

            // eliminate other rows
            for (int r = 0; r < 4; ++r) {
                if (r == i) continue;
                double factor = A[r][i];
                // A zero entry in the pivot column means the row already has nothing to remove.
                if (factor == 0.0) continue;
                for (int c = 0; c < 8; ++c)
                    A[r][c] -= factor * A[i][c];
            }
        }

        // extract inverse (right side) in row-major form and return column-major array
        float[] result = new float[16];
        // After elimination the right half holds the inverse in row-major form; writing A[c][4+r]
        // to c*4 + r stores its transpose. Example: translation (5,0,0) has -5 at inverse row 0,
        // column 3, which the transpose moves to result[3], while result[12] becomes 0.
        for (int r = 0; r < 4; ++r) {
            for (int c = 0; c < 4; ++c) {
                double val = A[r][4 + c];
                // transpose: column-major index for matrix element (r,c) is c*4 + r
                result[c*4 + r] = (float) A[c][ 4 + r];
            }
        }
        return result;
    }

    // convenience overload using default epsilon
    public static float[] inverseTranspose4x4(float[] m) {
        // The float epsilon widens to double for the pivot comparison.
        return inverseTranspose4x4(m, 1e-6f);
    }

    /**
     * Compute the normal matrix (upper-left 3x3 of the inverse-transpose of modelView).
     * - modelView4x4: 4x4 matrix in column-major float[16] (OpenGL column-major)
     * - normalMat3ColumnMajor: output float[9] in column-major order (OpenGL style)
     *
     * Returns true on success, false if modelView4x4 was singular (then normalMat is set to zeros).
     */
    public static boolean computeNormalMatrix3x3(float[] normalMat3ColumnMajor, float[] modelView4x4) {
        // Both checks run before any work, so a bad argument leaves the output untouched.
        if (normalMat3ColumnMajor == null || normalMat3ColumnMajor.length != 9)
            throw new IllegalArgumentException("normalMat3ColumnMajor must be length 9");
        if (modelView4x4 == null || modelView4x4.length != 16)
            throw new IllegalArgumentException("modelView4x4 must be length 16");

        float[] inv4 = new float[16];
        // android.opengl.Matrix.invertM writes the column-major inverse into inv4 and returns
        // false when the matrix cannot be inverted.
        boolean invertible = Matrix.invertM(inv4, 0, modelView4x4, 0);

        if (!invertible) {
            // fallback: zero the normal matrix
            for (int i = 0; i < 9; i++) normalMat3ColumnMajor[i] = 0.0f;
            return false;
        }

        // Copy of the inverse 4x4; the row-major reads below transpose it
        float[] trans4 = new float[16];
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                trans4[r * 4 + c] = inv4[r * 4 + c];
            }
        }

        // Extract upper-left 3x3 from trans4 and store into output (column-major)
        // We want column-major output: index = col * 3 + row
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int transIndex = row * 4 + col; // row-major index inside trans4
                int outIndex = col * 3 + row;   // column-major output index
                normalMat3ColumnMajor[outIndex] = trans4[transIndex];
            }
        }

        return true;
    }

    public static float[] GLKVector4MultiplyMatrix4(float[] V4, float[] vector4Left, float[] matrixRight) {
        // Row vector times matrix: each output component is the dot product of the vector with one
        // column, which equals the transpose of matrixRight times the vector. Buffering in
        // scratchQuat1a lets V4 alias vector4Left.
        float[] v2 = scratchQuat1a;
        v2[0] = vector4Left[0] * matrixRight[0] +
                vector4Left[1] * matrixRight[1] +
                vector4Left[2] * matrixRight[2] +
                vector4Left[3] * matrixRight[3];
        v2[1] = vector4Left[0] * matrixRight[4] +
                vector4Left[1] * matrixRight[5] +
                vector4Left[2] * matrixRight[6] +
                vector4Left[3] * matrixRight[7];
        v2[2] = vector4Left[0] * matrixRight[8] +
                vector4Left[1] * matrixRight[9] +
                vector4Left[2] * matrixRight[10] +
                vector4Left[3] * matrixRight[11];
        v2[3] = vector4Left[0] * matrixRight[12] +
                vector4Left[1] * matrixRight[13] +
                vector4Left[2] * matrixRight[14] +
                vector4Left[3] * matrixRight[15];
        V4[0] = v2[0];
        V4[1] = v2[1];
        V4[2] = v2[2];
        V4[3] = v2[3];
        return V4;
    }

    // The vector is extended with w = 0, so translation is ignored.
    public static float[] GLKMatrix4MultiplyVector3(float[] V3, float[] matrixLeft, float[] vector3Right) {
        // The product's fourth component lands in scratchQuat2 and is dropped; only x, y, z are
        // copied to V3.
        float[] v1 = scratchVector4Right;
        v1[0] = vector3Right[0];
        v1[1] = vector3Right[1];
        v1[2] = vector3Right[2];
        v1[3] = 0.0f;
        GLKMatrix4MultiplyVector4(scratchQuat2, matrixLeft, v1);
        V3[0] = scratchQuat2[0];
        V3[1] = scratchQuat2[1];
        V3[2] = scratchQuat2[2];
        return V3;
    }

    // The vector is extended with w = 0.
    public static float[] GLKVector3MultiplyMatrix4(float[] V3, float[] vector3Left, float[] matrixRight) {
        // Because this multiplies by the transpose, a pure rotation matrix applies its inverse
        // rotation here.
        float[] v1 = scratchVector4Left;
        v1[0] = vector3Left[0];
        v1[1] = vector3Left[1];
        v1[2] = vector3Left[2];
        v1[3] = 0.0f;
        GLKVector4MultiplyMatrix4(scratchQuat2a, v1, matrixRight);
        V3[0] = scratchQuat2a[0];
        V3[1] = scratchQuat2a[1];
        V3[2] = scratchQuat2a[2];
        return V3;
    }

    public static float[] GLKMatrix4MultiplyVector3WithTranslation(float[] V3, float[] matrixLeft, float[] vector3Right) {
        // w = 1 makes columns 12..14 add in, so a point moves with the matrix's translation, e.g.
        // (0,0,0) under translation (1,2,3) becomes (1,2,3). The resulting w is dropped, with no
        // divide by it.
        float[] v2 = scratchQuat4;
        v2[0] = vector3Right[0];
        v2[1] = vector3Right[1];
        v2[2] = vector3Right[2];
        v2[3] = 1.0f;
        GLKMatrix4MultiplyVector4(scratchQuat3, matrixLeft, v2);
        V3[0] = scratchQuat3[0];
        V3[1] = scratchQuat3[1];
        V3[2] = scratchQuat3[2];
        return V3;
    }

    public static float[] GLKMatrix4MakeScale(float[] M, float sx, float sy, float sz) {
        // Starts M as a copy of GC.Identity, then overwrites only entries 0, 5 and 10.
        MyMatrix4Copy(M, GC.Identity);
        M[0] = sx;
        M[5] = sy;
        M[10] = sz;
        return M;
    }

    public static float[] GLKMatrix4MakeTranslation(float tx, float ty, float tz) {
        // Allocates a new array per call; the overload below writes into a caller-supplied M
        // instead.
        float[] M = new float[16];
        MyMatrix4Copy(M, GC.Identity);
        M[12] = tx;
        M[13] = ty;
        M[14] = tz;
        return M;
    }

    public static float[] GLKMatrix4MakeTranslation(float[] M, float tx, float ty, float tz) {
        MyMatrix4Copy(M, GC.Identity);
        M[12] = tx;
        M[13] = ty;
        M[14] = tz;
        return M;
    }

    public static float[] GLKMatrix4MakeRotation(float[] M, float radians, float x, float y, float z) {
        // The axis is normalized first, so any nonzero length works, but a zero axis turns every
        // entry that reads it into NaN. Example: pi/2 about (0,0,2) uses axis (0,0,1), giving M[0]
        // = c (about 0), M[1] = s = 1, M[4] = -1, the same as GLKMatrix4MakeZRotation.
        float[] v = scratchVector3;
        v[0] = x;
        v[1] = y;
        v[2] = z;
        GLKVector3Normalize(scratchVector2, v);
        v = scratchVector2;
        // cp is 1 - cos, the factor on the axis outer product in the rotation formula; cos is
        // computed once more for c.
        float cp = 1.0f - (float) Math.cos(radians);
        float c = (float) Math.cos(radians);
        float s = (float) Math.sin(radians);

        M[0] = cp * v[0] * v[0] + c;
        M[1] = cp * v[0] * v[1] + v[2] * s;
        M[2] = cp * v[0] * v[2] - v[1] * s;
        M[3] = 0.0f;
        M[4] = cp * v[0] * v[1] - v[2] * s;
        M[5] = cp * v[1] * v[1] + c;
        M[6] = cp * v[1] * v[2] + v[0] * s;
        M[7] = 0.0f;
        M[8] = cp * v[0] * v[2] + v[1] * s;
        M[9] = cp * v[1] * v[2] - v[0] * s;
        M[10] = cp * v[2] * v[2] + c;
        M[11] = 0.0f;
        M[12] = 0.0f;
        M[13] = 0.0f;
        M[14] = 0.0f;
        M[15] = 1.0f;

        return M;
    }

    public static float[] GLKMatrix4MakeXRotation(float[] M, float radians) {
        // Column 1 becomes (0, c, s), so at pi/2 the y axis maps to z.
        float c = (float) Math.cos(radians);
        float s = (float) Math.sin(radians);

        M[0] = 1.0f;
        M[1] = 0.0f;
        M[2] = 0.0f;
        M[3] = 0.0f;
        M[4] = 0.0f;
        M[5] = c;
        M[6] = s;
        M[7] = 0.0f;
        M[8] = 0.0f;
        M[9] = -s;
        M[10] = c;
        M[11] = 0.0f;
        M[12] = 0.0f;
        M[13] = 0.0f;
        M[14] = 0.0f;
        M[15] = 1.0f;
        return M;
    }

    public static float[] GLKMatrix4MakeYRotation(float[] M, float radians) {
        // Column 0 becomes (c, 0, -s), so at pi/2 the x axis maps to -z and the z axis to x.
        float c = (float) Math.cos(radians);
        float s = (float) Math.sin(radians);

        M[0] = c;
        M[1] = 0.0f;
        M[2] = -s;
        M[3] = 0.0f;
        M[4] = 0.0f;
        M[5] = 1.0f;
        M[6] = 0.0f;
        M[7] = 0.0f;
        M[8] = s;
        M[9] = 0.0f;
        M[10] = c;
        M[11] = 0.0f;
        M[12] = 0.0f;
        M[13] = 0.0f;
        M[14] = 0.0f;
        M[15] = 1.0f;
        return M;
    }

    public static float[] GLKMatrix4MakeZRotation(float[] M, float radians) {
        // Column 0 becomes (c, s, 0), so at pi/2 the x axis maps to y.
        float c = (float) Math.cos(radians);
        float s = (float) Math.sin(radians);

        M[0] = c;
        M[1] = s;
        M[2] = 0.0f;
        M[3] = 0.0f;
        M[4] = -s;
        M[5] = c;
        M[6] = 0.0f;
        M[7] = 0.0f;
        M[8] = 0.0f;
        M[9] = 0.0f;
        M[10] = 1.0f;
        M[11] = 0.0f;
        M[12] = 0.0f;
        M[13] = 0.0f;
        M[14] = 0.0f;
        M[15] = 1.0f;
        return M;
    }

    /// perspective transform
    public static float[] GLKMatrix4MakePerspective(float[] M, float fovyRadians, float aspect, float nearZ, float farZ) {
        // cotan(fovy/2) = cos(fovy/2)/sin(fovy/2)
        float cotan = 1.0f / (float) Math.tan(fovyRadians / 2.0f);

        // Example: fovy pi/2 gives tan(pi/4) = 1 and cotan = 1; with aspect 2, M[0] = 0.5 and M[5]
        // = 1.
        M[0] = cotan / aspect;
        M[1] = 0.0f;
        M[2] = 0.0f;
        M[3] = 0.0f;
        M[4] = 0.0f;
        M[5] = cotan;
        M[6] = 0.0f;
        M[7] = 0.0f;
        M[8] = 0.0f;
        M[9] = 0.0f;
        // With near 1 and far 3, M[10] = 4/-2 = -2 and M[14] = 6/-2 = -3; z = -1 gives clip z -1
        // over w 1 (= -1), and z = -3 gives 3 over w 3 (= +1).
        M[10] = (farZ + nearZ) / (nearZ - farZ);
        // Copies -z into w, so the later divide by w shrinks distant points.
        M[11] = -1.0f;
        M[12] = 0.0f;
        M[13] = 0.0f;
        M[14] = (2.0f * farZ * nearZ) / (nearZ - farZ);
        M[15] = 0.0f;

        return M;
    }

    // The field of view applies to the shorter side: vertical when aspect > 1, horizontal otherwise.
    public static float[] GLKMatrix4MakePerspectiveXorY(float[] M, float fovyRadians, float aspect, float nearZ, float farZ) {
        // cotan(fovy/2) = cos(fovy/2)/sin(fovy/2)
        float cotan = 1.0f / (float) Math.tan(fovyRadians / 2.0f);

        // Example with cotan 1 and aspect 0.5: M[0] = 1 and M[5] = 0.5. Aspect exactly 1 takes the
        // else branches, which then both give cotan.
        if (aspect > 1.0f) {
            M[0] = cotan / aspect;
        } else {
            M[0] = cotan;
        }
        M[1] = 0.0f;
        M[2] = 0.0f;
        M[3] = 0.0f;
        M[4] = 0.0f;
        if (aspect > 1.0f) {
            M[5] = cotan;
        } else {
            M[5] = cotan * aspect;
        }
        M[6] = 0.0f;
        M[7] = 0.0f;
        M[8] = 0.0f;
        M[9] = 0.0f;
        M[10] = (farZ + nearZ) / (nearZ - farZ);
        M[11] = -1.0f;
        M[12] = 0.0f;
        M[13] = 0.0f;
        M[14] = (2.0f * farZ * nearZ) / (nearZ - farZ);
        M[15] = 0.0f;

        return M;
    }

    public static float[] GLKMatrix4MakeFrustum(float[] M, float left, float right, float bottom, float top, float nearZ, float farZ) {
        float ral = right + left;
        float rsl = right - left;
        float tsb = top - bottom;
        float tab = top + bottom;
        float fan = farZ + nearZ;
        float fsn = farZ - nearZ;

        // Example: left -1, right 1, bottom -1, top 1, near 1, far 3 gives M[0] = M[5] = 1, M[10]
        // = -2, M[14] = -3, matching the perspective with fovy pi/2 and aspect 1. Equal
        // left/right, bottom/top or near/far divides by zero.
        M[0] = 2.0f * nearZ / rsl;
        M[1] = 0.0f;
        M[2] = 0.0f;
        M[3] = 0.0f;
        M[4] = 0.0f;
        M[5] = 2.0f * nearZ / tsb;
        M[6] = 0.0f;
        M[7] = 0.0f;
        // These entries shift an off-center volume and are zero when left = -right and bottom =
        // -top.
        M[8] = ral / rsl;
        M[9] = tab / tsb;
        M[10] = -fan / fsn;
        M[11] = -1.0f;
        M[12] = 0.0f;
        M[13] = 0.0f;
        M[14] = -2.0f * farZ * nearZ / fsn;
        M[15] = 0.0f;
        return M;
    }

    public static float[] GLKMatrix4MakeOrtho(float[] M, float left, float right, float bottom, float top, float nearZ, float farZ) {
        float ral = right + left;
        float rsl = right - left;
        float tab = top + bottom;
        float tsb = top - bottom;
        float fan = farZ + nearZ;
        float fsn = farZ - nearZ;

        // Example: left 0, right 4 gives M[0] = 0.5 and M[12] = -4/4 = -1, so x = 0 maps to -1 and
        // x = 4 to +1.
        M[0] = 2.0f / rsl;
        M[1] = 0.0f;
        M[2] = 0.0f;
        M[3] = 0.0f;
        M[4] = 0.0f;
        M[5] = 2.0f / tsb;
        M[6] = 0.0f;
        M[7] = 0.0f;
        M[8] = 0.0f;
        M[9] = 0.0f;
        M[10] = -2.0f / fsn;
        M[11] = 0.0f;
        M[12] = -ral / rsl;
        M[13] = -tab / tsb;
        M[14] = -fan / fsn;
        M[15] = 1.0f;

        return M;
    }

    public static float[] GLKMatrix4MakeLookAt(float[] M, float eyeX, float eyeY, float eyeZ, float centerX, float centerY, float centerZ, float upX, float upY, float upZ) {
        float[] ev = eyeVector;
        ev[0] = eyeX;
        ev[1] = eyeY;
        ev[2] = eyeZ;
        float[] cv = centerVector;
        cv[0] = centerX;
        cv[1] = centerY;
        cv[2] = centerZ;
        float[] uv = upVector;
        uv[0] = upX;
        uv[1] = upY;
        uv[2] = upZ;

        float[] cvn = negCenterVector;
        cvn[0] = -cv[0];
        cvn[1] = -cv[1];
        cvn[2] = -cv[2];
        // Adding the negated center yields eye minus center.
        GLKVector3Add(eyeMinusCenterVector, ev, cvn);
        // Forward points from the center back toward the eye, so the camera looks along its
        // negative z.
        GLKVector3Normalize(cameraForward, eyeMinusCenterVector);
        // right = normalize(up x forward); if up is parallel to forward, or eye equals center, the
        // length is 0 and the basis becomes NaN.
        GLKVector3CrossProduct(crossUpForward, upVector, cameraForward);
        GLKVector3Normalize(cameraRight, crossUpForward);
        // Crossing two perpendicular unit vectors already gives unit length, so no normalize is
        // needed, and this up is exactly perpendicular even when the given up was not.
        GLKVector3CrossProduct(cameraUp, cameraForward, cameraRight);

        float[] crn = negCameraRight;
        crn[0] = -cameraRight[0];
        crn[1] = -cameraRight[1];
        crn[2] = -cameraRight[2];
        float[] cun = negCameraUp;
        cun[0] = -cameraUp[0];
        cun[1] = -cameraUp[1];
        cun[2] = -cameraUp[2];
        float[] cfn = negCameraForward;
        cfn[0] = -cameraForward[0];
        cfn[1] = -cameraForward[1];
        cfn[2] = -cameraForward[2];

        // The camera basis vectors fill the rows of the rotation part: row 0 is right, row 1 up,
        // row 2 forward.
        M[0] = cameraRight[0];
        M[1] = cameraUp[0];
        M[2] = cameraForward[0];
        M[3] = 0.0f;
        M[4] = cameraRight[1];
        M[5] = cameraUp[1];
        M[6] = cameraForward[1];
        M[7] = 0.0f;
        M[8] = cameraRight[2];
        M[9] = cameraUp[2];
        M[10] = cameraForward[2];
        M[11] = 0.0f;
        // Translation is minus each basis vector dotted with the eye; e.g. eye (0,0,5), center
        // origin, up (0,1,0) gives right (1,0,0), up (0,1,0), forward (0,0,1) and M[14] = -5.
        M[12] = GLKVector3DotProduct(crn, eyeVector);
        M[13] = GLKVector3DotProduct(cun, eyeVector);
        M[14] = GLKVector3DotProduct(cfn, eyeVector);
        M[15] = 1.0f;

        return M;
    }

    public static float[] GLKQuaternionMakeWithMatrix3(float[] q, float[] m) {
        // m is a column-major 3x3 (indices 0..8). A positive trace picks the w branch; otherwise
        // the largest diagonal element picks the component solved first, which keeps t large so
        // that s stays small. In every branch s*t equals 0.5*sqrt(t). Example: the identity gives
        // t = 4, s = 0.25, and q = (0,0,0,1).
        if ((m[0] + m[4] + m[8]) > 0.0f) {
            float t = m[0] + m[4] + m[8] + 1.0f;
            float s = 0.5f / (float) Math.sqrt(t);
            q[3] = s * t;
            q[2] = (m[1] - m[3]) * s;
            q[1] = (m[6] - m[2]) * s;
            q[0] = (m[5] - m[7]) * s;
        } else if ((m[0] > m[4]) && (m[0] > m[8])) {
            float t = m[0] - m[4] - m[8] + 1.0f;
            float s = 0.5f / (float) Math.sqrt(t);
            q[0] = s * t;
            q[1] = (m[1] + m[3]) * s;
            q[2] = (m[6] + m[2]) * s;
            q[3] = (m[5] - m[7]) * s;
        } else if (m[4] > m[8]) {
            float t = -m[0] + m[4] - m[8] + 1.0f;
            float s = 0.5f / (float) Math.sqrt(t);
            q[1] = s * t;
            q[0] = (m[1] + m[3]) * s;
            q[3] = (m[6] - m[2]) * s;
            q[2] = (m[5] + m[7]) * s;
        } else {
            float t = -m[0] - m[4] + m[8] + 1.0f;
            float s = 0.5f / (float) Math.sqrt(t);
            q[2] = s * t;
            q[3] = (m[1] - m[3]) * s;
            q[0] = (m[6] + m[2]) * s;
            q[1] = (m[5] + m[7]) * s;
        }
        return q;
    }

    public static float[] GLKQuaternionMakeWithMatrix4(float[] q, float[] m) {
        // Reads only the upper-left 3x3 (indices 0,1,2,4,5,6,8,9,10), so translation is ignored.
        // Example: GLKMatrix4MakeZRotation(pi/2) gives trace 1, t = 2, s ≈ 0.3536, w ≈ 0.7071, z =
        // (1 - (-1))*s ≈ 0.7071.
        if ((m[0] + m[5] + m[10]) > 0.0f) {
            float t = m[0] + m[5] + m[10] + 1.0f;
            float s = 0.5f / (float) Math.sqrt(t);
            q[3] = s * t;
            q[2] = (m[1] - m[4]) * s;
            q[1] = (m[8] - m[2]) * s;
            q[0] = (m[6] - m[9]) * s;
        } else if ((m[0] > m[5]) && (m[0] > m[10])) {
            float t = m[0] - m[5] - m[10] + 1.0f;
            float s = 0.5f / (float) Math.sqrt(t);
            q[0] = s * t;
            q[1] = (m[1] + m[4]) * s;
            q[2] = (m[8] + m[2]) * s;
            q[3] = (m[6] - m[9]) * s;
        } else if (m[5] > m[10]) {
            float t = -m[0] + m[5] - m[10] + 1.0f;
            float s = 0.5f / (float) Math.sqrt(t);
            q[1] = s * t;
            q[0] = (m[1] + m[4]) * s;
            q[3] = (m[8] - m[2]) * s;
            q[2] = (m[6] + m[9]) * s;
        } else {
            float t = -m[0] - m[5] + m[10] + 1.0f;
            float s = 0.5f / (float) Math.sqrt(t);
            q[2] = s * t;
            q[3] = (m[1] - m[4]) * s;
            q[0] = (m[8] + m[2]) * s;
            q[1] = (m[6] + m[9]) * s;
        }
        return q;
    }

    public static float[] GLKQuaternionMakeWithAngleAndAxis(float[] Q, float radians, float x, float y, float z) {
        // The axis is used as given, so the quaternion has unit length only for a unit axis; e.g.
        // pi/2 about (0,0,1) gives (0, 0, 0.7071, 0.7071).
        float halfAngle = 0.5f * radians;
        float scale = (float) Math.sin(halfAngle);
        Q[0] = scale * x;
        Q[1] = scale * y;
        Q[2] = scale * z;
        Q[3] = (float) Math.cos(halfAngle);
        return Q;
    }

    public static float[] GLKQuaternionMakeWithAngleAndVector3Axis(float[] Q, float radians, float[] axisVector) {
        return GLKQuaternionMakeWithAngleAndAxis(Q, radians, axisVector[0], axisVector[1], axisVector[2]);
    }

    public static float[] GLKQuaternionMultiply(float[] qout, float[] qleft, float[] qright) {
        // Hamilton product qleft*qright with w at index 3, buffered in scratchQuat5 so qout may
        // alias either input. When the product rotates a vector here, qright's rotation applies
        // first.
        float[] q = scratchQuat5;
        q[0] = qleft[3] * qright[0] + qleft[0] * qright[3] + qleft[1] * qright[2] - qleft[2] * qright[1];
        q[1] = qleft[3] * qright[1] + qleft[1] * qright[3] + qleft[2] * qright[0] - qleft[0] * qright[2];
        q[2] = qleft[3] * qright[2] + qleft[2] * qright[3] + qleft[0] * qright[1] - qleft[1] * qright[0];
        q[3] = qleft[3] * qright[3] - qleft[0] * qright[0] - qleft[1] * qright[1] - qleft[2] * qright[2];
        qout[0] = q[0];
        qout[1] = q[1];
        qout[2] = q[2];
        qout[3] = q[3];
        return qout;
    }

    public static float GLKQuaternionLength(float[] q) {
        return (float) Math.sqrt(q[0] * q[0] + q[1] * q[1] + q[2] * q[2] + q[3] * q[3]);
    }

    public static float[] GLKQuaternionConjugate(float[] qout, float[] qin) {
        // For a unit quaternion this equals the inverse.
        qout[0] = -qin[0];
        qout[1] = -qin[1];
        qout[2] = -qin[2];
        qout[3] = qin[3];
        return qout;
    }

    public static float[] GLKQuaternionInvert(float[] qout, float[] qin) {
        // Inverse = conjugate divided by squared length, e.g. (0,0,0,2) becomes (0,0,0,0.5); a
        // zero quaternion gives scale Infinity and NaN components.
        float scale = 1.0f / (qin[0] * qin[0] + qin[1] * qin[1] + qin[2] * qin[2] + qin[3] * qin[3]);
        qout[0] = -qin[0] * scale;
        qout[1] = -qin[1] * scale;
        qout[2] = -qin[2] * scale;
        qout[3] = qin[3] * scale;
        return qout;
    }

    // if the qin is [0,0,0,0] it return [NaN,NaN,NaN,NaN]
    public static float[] GLKQuaternionNormalize(float[] qout, float[] qin) {
        // The scale is computed before any write, so qout may be the same array as qin.
        float scale = 1.0f / GLKQuaternionLength(qin);
        qout[0] = qin[0] * scale;
        qout[1] = qin[1] * scale;
        qout[2] = qin[2] * scale;
        qout[3] = qin[3] * scale;
        return qout;
    }

    public static float[] GLKQuaternionRotateVector3(float[] v3out, float[] qin, float[] v3in) {
        // Computes q*v*q^-1 with v as a pure quaternion (w = 0). Using the inverse rather than the
        // conjugate cancels a non-unit qin's length, so the vector is only rotated; e.g. pi/2
        // about z maps (1,0,0) to (0,1,0).
        float[] v1 = scratchQuat6;
        v1[0] = v3in[0];
        v1[1] = v3in[1];
        v1[2] = v3in[2];
        v1[3] = 0.0f;
        GLKQuaternionInvert(scratchQuat7, qin);
        // v1 is both input and output here, which works only because GLKQuaternionMultiply buffers
        // its result.
        GLKQuaternionMultiply(v1, qin, v1);
        GLKQuaternionMultiply(v1, v1, scratchQuat7);
        v3out[0] = v1[0];
        v3out[1] = v1[1];
        v3out[2] = v1[2];
        return v3out;
    }

    public static float[] GLKQuaternionRotateVector4(float[] v4out, float[] qin, float[] v4in) {
        // Same rotation as the 3-vector form; the input's fourth component is passed through
        // untouched at the end.
        float[] v2 = scratchQuat8;
        v2[0] = v4in[0];
        v2[1] = v4in[1];
        v2[2] = v4in[2];
        v2[3] = 0.0f;
        GLKQuaternionInvert(scratchQuat9, qin);
        GLKQuaternionMultiply(v2, qin, v2);
        GLKQuaternionMultiply(v2, v2, scratchQuat9);
        v4out[0] = v2[0];
        v4out[1] = v2[1];
        v4out[2] = v2[2];
        v4out[3] = v4in[3];
        return v4out;
    }


    public static float[] GLKMatrix4MakeWithQuaternion(float[] M, float[] qin) {
        // Normalizing first makes the result independent of qin's length; a zero qin gives NaN
        // throughout. Example: (0,0,0.7071,0.7071) gives M[0] = 0, M[1] = 1, M[4] = -1, a pi/2
        // turn about z.
        GLKQuaternionNormalize(scratchQuat10, qin);
        float[] q = scratchQuat10;
        float x = q[0];
        float y = q[1];
        float z = q[2];
        float w = q[3];

        float _2x = x + x;
        float _2y = y + y;
        float _2z = z + z;
        float _2w = w + w;

        M[0] = 1 - (_2y * y) - (_2z * z);
        M[1] = (_2x * y) + (_2w * z);
        M[2] = (_2x * z) - (_2w * y);
        M[3] = 0;
        M[4] = (_2x * y) - (_2w * z);
        M[5] = 1 - (_2x * x) - (_2z * z);
        M[6] = (_2y * z) + (_2w * x);
        M[7] = 0;
        M[8] = (_2x * z) + (_2w * y);
        M[9] = (_2y * z) - (_2w * x);
        M[10] = 1 - (_2x * x) - (_2y * y);
        M[11] = 0;
        M[12] = 0;
        M[13] = 0;
        M[14] = 0;
        M[15] = 1;
        return M;
    }

    public static float[] GLKMatrix4Rotate(float[] M, float[] matrix, float radians, float x, float y, float z) {
        // Post-multiplies, M = matrix * R, so the rotation acts on vertices before matrix does. M
        // should not be the same array as matrix, since multiplyMM leaves overlapping results
        // undefined.
        GLKMatrix4MakeRotation(tM4R, radians, x, y, z);
        Matrix.multiplyMM(M, 0, matrix, 0, tM4R, 0);
        return M;
    }

    public static float[] GLKMatrix4RotateWithVector3(float[] M, float[] matrix, float radians, float[] axisVector) {
        // Same as GLKMatrix4Rotate, but the axis comes from the first three elements of
        // axisVector.
        GLKMatrix4MakeRotation(tM4RV3, radians, axisVector[0], axisVector[1], axisVector[2]);
        Matrix.multiplyMM(M, 0, matrix, 0, tM4RV3, 0);
        return M;
    }

    public static float[] GLKMatrix4RotateWithVector4(float[] M, float[] matrix, float radians, float[] axisVector) {
        // Only axisVector[0..2] form the axis; any fourth element is ignored.
        GLKMatrix4MakeRotation(tM4RV4, radians, axisVector[0], axisVector[1], axisVector[2]);
        Matrix.multiplyMM(M, 0, matrix, 0, tM4RV4, 0);
        return M;
    }

    public static float[] GLKMatrix4RotateX(float[] M, float[] matrix, float radians) {
        // Axis-specific rotations use their own scratch matrices and post-multiply in the same way
        // as GLKMatrix4Rotate.
        GLKMatrix4MakeXRotation(scratchMatrix1, radians);
        Matrix.multiplyMM(M, 0, matrix, 0, scratchMatrix1, 0);
        return M;
    }

    public static float[] GLKMatrix4RotateY(float[] M, float[] matrix, float radians) {
        GLKMatrix4MakeYRotation(scratchMatrix2, radians);
        Matrix.multiplyMM(M, 0, matrix, 0, scratchMatrix2, 0);
        return M;
    }

    public static float[] GLKMatrix4RotateZ(float[] M, float[] matrix, float radians) {
        GLKMatrix4MakeZRotation(scratchMatrix3, radians);
        Matrix.multiplyMM(M, 0, matrix, 0, scratchMatrix3, 0);
        return M;
    }

    public static float ArcCosineVectorAngle(float[] V1, float[] V2) {
        // Returns the cosine of the angle rather than the angle; rounding can push the ratio just
        // past ±1, where Math.acos would give NaN, so it is clamped. A zero-length vector gives
        // NaN, which passes both comparisons unchanged.
        float angle = GLKVector3DotProduct(V1, V2) / (GLKVector3Length(V1) * GLKVector3Length(V2));
        if (angle > 1.0F)
            angle = 1.0F;
        else if (angle < -1.0F)
            angle = -1.0F;
        return angle;
    }

    public static float AngleBetweenVectors(float[] V1, float[] V2) {
        // Result is in radians from 0 to pi; e.g. (1,0,0) and (0,1,0) give acos(0) = pi/2.
        return (float) Math.acos(ArcCosineVectorAngle(V1, V2));
    }
}
