package com.fentavo.lib;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static final int a_shader_basic_fragment=0x7f050000;
        public static final int a_shader_basic_vertex=0x7f050001;
        public static final int a_shader_largepoly_c3_vertex=0x7f050002;
        public static final int a_shader_largepoly_c4_vertex=0x7f050003;
        public static final int a_shader_largepoly_fragment=0x7f050004;
        public static final int a_shader_largepoly_vertex=0x7f050005;
        public static final int genbuzzer100=0x7f050006;
        public static final int genwand100=0x7f050007;
        public static final int sdcompleted=0x7f050008;
        public static final int sddark=0x7f050009;
        public static final int sdframe=0x7f05000a;
        public static final int sdgeneric=0x7f05000b;
        public static final int sdgreen=0x7f05000c;
        public static final int sdkeyboard=0x7f05000d;
        public static final int sdnothing=0x7f05000e;
        public static final int sdoutofbounds=0x7f05000f;
        public static final int sdred=0x7f050010;
        public static final int sdspinscore=0x7f050011;
        public static final int sdsplash=0x7f050012;
        public static final int sdyellow=0x7f050013;
        public static final int sdzeroscore=0x7f050014;
        public static final int stars4=0x7f050015;
        public static final int vwcuestick025=0x7f050016;
        public static final int vwkeyboard010=0x7f050017;
        public static final int vwsnothing=0x7f050018;
        public static final int vwsswipe=0x7f050019;
        public static final int vwstap=0x7f05001a;
    }
    public static final class string {
        private string() {}

        public static final int app_name=0x7f060000;
    }
}
