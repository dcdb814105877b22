/*
 * Builds one of two GLSL programs from raw-resource sources and caches its handle together with
 * the location of each named attribute and uniform. The constructor chooses the source pair,
 * compiles and links them through CreateShaderProgram, and then queries every location against the
 * result. Drawing code reads these package-visible int fields. The constructor makes GLES20 calls,
 * so it has to run on a thread with a current OpenGL ES context.
 */
package com.fentavo.lib;

import android.content.Context;
import android.opengl.GLES20;

public class CRShaderProgram {

    /**
     * Accepted values for the constructor's Which argument.
     */
    public static final int ShaderBasic = 0;
    public static final int ShaderLargePoly = 1;

    private static final String TAG = ",.ShaderProgram";
    private Context context;


    /**
     * Names looked up in the linked program; each must match an identifier declared in the shader
     * sources for its lookup to succeed.
     */
    protected static final String u_SPOMVPMatrix_Str = "u_SPOMVPMatrix";
    protected static final String u_MVPMatrix_Str = "u_MVPMatrix";
    protected static final String a_Position_Str = "a_Position";
    protected static final String a_Color_Str = "a_Color";
    protected static final String u_SPOOneColor_Str = "u_SPOOneColor";
    protected static final String u_ColorFactor_Str = "u_ColorFactor";
    protected static final String u_Color_Str = "u_Color";
    protected static final String u_PointSize_Str = "u_PointSize";
    protected static final String a_PointSize_Str = "a_PointSize";
    protected static final String u_SPOColorFactor_Str = "u_SPOColorFactor";
    protected static final String a_SPOID_Str = "a_SPOID";

    /**
     * -1 is also what glGetAttribLocation and glGetUniformLocation return for a name that is not
     * an active variable. A field still at -1 after construction means the chosen program does not
     * use that name.
     */
    int sProgram = -1;
    int a_Position = -1;
    int a_PointSize = -1;
    int a_Color = -1;
    int a_SPOID = -1;

    int u_Color = -1;
    int u_MVPMatrix = -1;
    int u_ColorFactor = -1;
    int u_PointSize = -1;
    int u_SPOMVPMatrix = -1;
    int u_SPOOneColor = -1;
    int u_SPOColorFactor = -1;


    public CRShaderProgram(int Which, Context context) {
        // Assigned before the switch because CreateShaderProgram reads both shader sources through
        // this context.
        this.context = context;

        switch (Which) {

            case ShaderLargePoly:
                sProgram = CreateShaderProgram(R.raw.a_shader_largepoly_c3_vertex,R.raw.a_shader_largepoly_fragment);
                break;
            // default sits above case ShaderBasic and falls through into it, so any Which other
            // than 1, for example 7, builds the basic program.
            default:
            case ShaderBasic:
                sProgram = CreateShaderProgram(R.raw.a_shader_basic_vertex,R.raw.a_shader_basic_fragment);
                break;

        }
        // Every name is queried against whichever program was built, so a name that program does
        // not declare comes back as -1.
        a_Position = GLES20.glGetAttribLocation(sProgram, a_Position_Str);
        a_PointSize = GLES20.glGetAttribLocation(sProgram, a_PointSize_Str);
        a_Color = GLES20.glGetAttribLocation(sProgram, a_Color_Str);
        a_SPOID = GLES20.glGetAttribLocation(sProgram, a_SPOID_Str);

        u_Color = GLES20.glGetUniformLocation(sProgram, u_Color_Str);
        u_MVPMatrix = GLES20.glGetUniformLocation(sProgram, u_MVPMatrix_Str);
        u_ColorFactor = GLES20.glGetUniformLocation(sProgram,u_ColorFactor_Str);
        u_PointSize = GLES20.glGetUniformLocation(sProgram,u_PointSize_Str);
        u_SPOMVPMatrix = GLES20.glGetUniformLocation(sProgram, u_SPOMVPMatrix_Str);
        u_SPOOneColor = GLES20.glGetUniformLocation(sProgram, u_SPOOneColor_Str);
        u_SPOColorFactor = GLES20.glGetUniformLocation(sProgram, u_SPOColorFactor_Str);

    }


    /**
     * Reads both source texts, compiles each as its own stage, and links the two into a program
     * whose handle is returned as ShaderHelper gives it. The four attribute names go to the link
     * step in the order position, color, point size, SPO ID.
     */
    int CreateShaderProgram(int VertexShaderResourceID, int FragmentShaderResourceID) {
        final String vertexShaderSource = RawResourceReader.readTextFileFromRawResource(context, VertexShaderResourceID);
        final String fragmentShaderSource = RawResourceReader.readTextFileFromRawResource(context, FragmentShaderResourceID);
        final int vertexShaderHandle = ShaderHelper.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource);
        final int fragmentShaderHandle = ShaderHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
        int programHandle = ShaderHelper.createAndLinkProgram(vertexShaderHandle, fragmentShaderHandle,
                new String[] {CRShaderProgram.a_Position_Str, CRShaderProgram.a_Color_Str, CRShaderProgram.a_PointSize_Str, CRShaderProgram.a_SPOID_Str});
        return programHandle;
    }
}
