package com.solsaria.pris;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int nimbus=0x7f060000;
    }
    public static final class layout {
        public static final int nimbus_layout=0x7f030000;
    }
    public static final class raw {
        public static final int au0=0x7f040000;
        public static final int au1=0x7f040001;
        public static final int au10=0x7f040002;
        public static final int au11=0x7f040003;
        public static final int au12=0x7f040004;
        public static final int au13=0x7f040005;
        public static final int au14=0x7f040006;
        public static final int au15=0x7f040007;
        public static final int au2=0x7f040008;
        public static final int au3=0x7f040009;
        public static final int au4=0x7f04000a;
        public static final int au5=0x7f04000b;
        public static final int au6=0x7f04000c;
        public static final int au7=0x7f04000d;
        public static final int au8=0x7f04000e;
        public static final int au9=0x7f04000f;
        public static final int dummy=0x7f040010;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
}
