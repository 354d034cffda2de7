/*
 * Registers each helper as an enum entry holding a lookup name, a helper class name string, an
 * AdvertConst type (0 when absent) and a list of ChargeTypeConst flags. nameOf finds an entry by
 * name. The constructor fills the list once through initChargeTypeList, which entries with a body
 * override, and containsChargeType then tests a flag against that list. An entry can be ad-only,
 * payment-only, both (GOOGLE) or neither (BUGLY).
 */
package com.obreno.wawapak.sdk.conf;

import java.util.ArrayList;
import java.util.List;

public enum SDKConf {

    /**
     * Ad-only entries get their type from the three-argument constructor, and with no body the
     * base no-op leaves their charge list empty. The ad types used across the entries are all
     * distinct, so a type maps to at most one entry.
     */
    TOUTIAOAD("toutiaoad", "TouTiaoAdHelper",AdvertConst.TYPE_TOUTIAO),
    YIXINAD("yixinad", "YixinAdHelper",AdvertConst.TYPE_YIXIN),
    OPPOAD("oppoad", "OppoAdHelper",AdvertConst.TYPE_OPPO),
    VIVOAD("vivoad", "VivoAdHelper",AdvertConst.TYPE_VIVO),
    SHENQIAD("shenqiAd", "ShenQiAdHelper",AdvertConst.TYPE_SHENQI),
    MEIZUAD("meizuad", "MeiZuAdHelper",AdvertConst.TYPE_MEIZUAD),
    MOBGIAD("mobgiad", "MobgiAdHelper",AdvertConst.TYPE_MOBGIAD),
    MIMOAD("mimoad", "MimoAdHelper",AdvertConst.TYPE_MIMO),

    TORCHAD("torchad","TorchAdHelper",AdvertConst.TYPE_360AD),
    BAIDUAD("baiduad","BaiduAdHelper",AdvertConst.TYPE_BAIDU),
    TUIAAD("tuiaad","TuiaAdHelper",AdvertConst.TYPE_TUIAAD),

    HWPPSAD("hwppsad","HuaWeiPPSAdHelper",AdvertConst.TYPE_HUAWEI_PPS),

    GDTUNIONAD("gdtunionad", "GDTUnionAdHelper",AdvertConst.TYPE_GDTUNION),

    /**
     * Payment entries override initChargeTypeList to add their flags. A flag may appear in several
     * entries, as FLAG_Google does in OPPO, XIAOMI and LENOVOGAME, so a flag doesn't identify a
     * single entry.
     */
    VIVOUNION("vivounion", "VivoUnionHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_BUBUGAO);
            getChargeTypeList().add(ChargeTypeConst.FLAG_BUBUGAO_WEIXIN);
            getChargeTypeList().add(ChargeTypeConst.FLAG_BUBUGAO_ALIPAY);
        }
    },

    QH360SINGLE_NEW("360SingleNew", "QH360SingleNewHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_QIHU_SINGLE);
            getChargeTypeList().add(ChargeTypeConst.FLAG_QIHU_WEIXIN);
            getChargeTypeList().add(ChargeTypeConst.FLAG_QIHU_ALIPAY);
        }
    },

    SANXING("sanxing", "SanXingHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_SANXING);
        }
    },

    OPPO("oppo", "OppoHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_Google);
            getChargeTypeList().add(ChargeTypeConst.FLAG_OPPO);
        }
    },

    OPPO_OVERSEA("oppo_oversea", "OppoOverSeaHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_OPPO);
        }
    },

    XIAOMI("xiaomi", "XiaoMiHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_Google);
            getChargeTypeList().add(ChargeTypeConst.FLAG_XIAOMI);
        }
    },

    HUAWEIHMS("huaweihms", "HuaWeiHMSPayHelp") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_HUAWEIHMS);
        }
    },

    DKSINGLEPAY("dksinglepay", "DKSingleHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_BAIDU);
        }
    },

    ALIPAY("alipay", "AliPayHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_ALIPAY);
        }
    },

    /**
     * GOOGLE is the only entry with both an ad type and a charge flag.
     */
    GOOGLE("google", "GoogleSdk", AdvertConst.TYPE_ADMOB) {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_GOOGLENEW);
        }
    },

    TWQSDK("twq", "TWQHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_WEIXIN);
        }
    },

    MEIZU_SINGLE("meizusingle", "MeiZuSingleHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_MEIZUDJ);
            getChargeTypeList().add(ChargeTypeConst.FLAG_MEIZUDJ_WEIXIN);
            getChargeTypeList().add(ChargeTypeConst.FLAG_MEIZUDJ_ALIPAY);
            getChargeTypeList().add(ChargeTypeConst.FLAG_MEIZUDJ_UNIPAY);
        }
    },

    BUGLY("bugly", "BuglyHelper") {
        @Override
        public void initChargeTypeList() {
            // do nothing
        }
    },

    AIBEI("aibei", "AiBeiHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_AIBEI_LX1);
            getChargeTypeList().add(ChargeTypeConst.FLAG_AIBEI_LX2);
            getChargeTypeList().add(ChargeTypeConst.FLAG_AIBEI_LX3);
        }
    },
    LENOVOPAY("lenovopay", "LenovoHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_LENOVO_PAY);
        }
    },
    LENOVOGAME("lenovogame", "LenovoGameHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_Google);
        }
    },
    JINLIPAY("jinlipay", "JinLiNewHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_JINLI);
            getChargeTypeList().add(ChargeTypeConst.FLAG_JINLI_WEIXIN);
            getChargeTypeList().add(ChargeTypeConst.FLAG_JINLI_ALIPAY);
        }
    },
    MMSINGLEPAY("mmsinglepay", "MMSinglePayHelper") {
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_MMSINGLE_PAY);
        }
    },
    YSDK("ysdk","YsdkHelper"){
        @Override
        public void initChargeTypeList() {
            getChargeTypeList().add(ChargeTypeConst.FLAG_YSDK);
        }
    };

    private final List<Integer> chargeTypeList = new ArrayList<>();
    private final String name;
    private final String className;
    private final int advertType;


    /**
     * Does a case-insensitive linear scan, so nameOf("360singlenew") returns QH360SINGLE_NEW even
     * though the stored name is "360SingleNew". Names are distinct ignoring case, so the first
     * match is the only one. An unknown name, or null (equalsIgnoreCase(null) is false), returns
     * null.
     */
    public static SDKConf nameOf(String name) {
        for (SDKConf conf : values()) {
            if (conf.getName().equalsIgnoreCase(name))
                return conf;
        }
        return null;
    }

    private SDKConf(String name, String className) {
        // Passes 0 as the ad type, a value that no AdvertConst TYPE_ code uses.
        this(name, className, 0);
    }

    private SDKConf(String name, String className, int type) {
        this.name = name;
        this.className = className;
        this.advertType = type;
        // Runs the entry's override from inside the constructor. The chargeTypeList initializer
        // has already run at this point, so the override can add to that list. An entry body must
        // not rely on fields of its own, because those are not yet set here.
        initChargeTypeList();
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public int getAdvertType() {
        return advertType;
    }

    /**
     * Base no-op for entries that have no charge type.
     */
    public void initChargeTypeList() { }

    /**
     * Returns the field itself, so adding to it changes what containsChargeType reports for that
     * entry everywhere.
     */
    public List<Integer> getChargeTypeList() {
        return chargeTypeList;
    }

    /**
     * Boxes the int and compares with equals, so matching is by value. OPPO.containsChargeType(12)
     * is true and OPPO_OVERSEA.containsChargeType(12) is false.
     */
    public boolean containsChargeType(int chargeType) {
        return chargeTypeList.contains(chargeType);
    }

    /**
     * Prints each list in declaration order, for example [] for TOUTIAOAD and [101, 102, 103] for
     * VIVOUNION.
     */
    public static void main(String[] args) {
        for (SDKConf sdkConf : SDKConf.values()) {
            System.out.println(sdkConf.getChargeTypeList());
        }
    }

}
