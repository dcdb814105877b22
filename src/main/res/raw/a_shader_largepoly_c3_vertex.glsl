// One draw holds up to 25 shapes; a_SPOID is the vertex's shape slot.
uniform mat4 u_SPOMVPMatrix[25];
uniform vec3 u_SPOOneColor[25];
uniform vec4 u_SPOColorFactor[7];

attribute vec4 a_Position;
attribute vec4 a_Color;
attribute float a_SPOID;

varying vec4 v_Color;

// u_SPOOneColor is all zero while the per-vertex colours a_Color are in use.
void main()
{
    int id = int(a_SPOID + 0.5);
    int group = id / 4;
    int slot = id - group * 4;
    vec4 factors = u_SPOColorFactor[group];
    float factor = slot == 0 ? factors.x : slot == 1 ? factors.y : slot == 2 ? factors.z : factors.w;
    vec3 color = u_SPOOneColor[id] == vec3(0.0) ? a_Color.rgb : u_SPOOneColor[id];
    v_Color = vec4(color * factor, 1.0);
    gl_Position = u_SPOMVPMatrix[id] * a_Position;
}
