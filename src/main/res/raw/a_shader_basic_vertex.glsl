uniform mat4 u_MVPMatrix;
uniform vec4 u_Color;
uniform float u_ColorFactor;

attribute vec4 a_Position;
attribute vec4 a_Color;
attribute float a_PointSize;

varying vec4 v_Color;

// u_Color is all zero while the per-vertex colours a_Color are in use.
void main()
{
    vec4 color = u_Color == vec4(0.0) ? a_Color : u_Color;
    v_Color = vec4(color.rgb * u_ColorFactor, color.a);
    gl_PointSize = a_PointSize;
    gl_Position = u_MVPMatrix * a_Position;
}
