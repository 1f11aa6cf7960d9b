package com.huawei.appgallery.serviceverifykit;

public final class R {

    private R() {
    }

    public static int ༀ(String s){
        return -643093980;
    }

    public static int Ṙ(double d,double d1,long l,double d2){
        return -1688919648;
    }

    public static String ࡂ(boolean z,double d,long l,String s){
        return "iellock";
    }

    public static boolean ۆ() {
        return true;
    }
    public static boolean ຈ(double d) {
        return false;
    }

    public static final class string {

        public static final int ag_sdk_cbg_root = 2131820592;

        private string() {
        }
        public static boolean vuhpfvr0(double d,String s, String s1){return false;}
        public static int frh0(boolean z,double d){return  -74190286;}
        public static double fvs0(){return 0.7630733769841255;}
    }
}
