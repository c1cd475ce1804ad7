/*
 * Holds the game's shop and tuning tables plus a lazily created singleton carrying runtime
 * switches. The operator ID and the two popup flags are also packed into switchFlag: bits 5–7 hold
 * the operator ID, bit 8 popMysterious and bit 9 popUnlimited. Each setter asks getSwitchFlagIndex
 * whether its bits are nonzero, clears them if so, then adds the new value shifted into place.
 * That makes the setters safe to repeat and to call in any order. SHOW_POS and desTime are static
 * and are assigned by AndroidLauncher.
 */
package com.telteren.bubble.android;

public class ConfigParameter {
	public final String email = "";
    public final String phone = "400-000-0000";
    public final String time = "24小时";
    public final String[] BUY_NAME = {"购买畅玩礼包", "购买彩虹", "购买钢球", "回复体力", "购买金币",
            "立即复活",
            "购买神秘宝箱", "特惠礼包", "通关礼包",
            "辅助线礼包",
            "获得炸弹", "幸运抽奖", "彩虹球出现几率的第三级强化",
            "横向闪电出现几率的第三级强化", "集气电球威力的第三级强化",
            "金币球面值的第三次强化",
            "彩虹球推动距离的第三次强化"};
    String PAY_STR = "点击购买需要信息费%1$s元，信息费由运营商\n代为收取，客服电话：400-000-0000";
    String PAY_STR1 = "全部领取需要信息费%1$s元，信息费由运营商\n代为收取，客服电话：400-000-0000";
    /**
     * Each entry is a format string whose %1$s takes the price; the [#785A46] prefix is a libGDX
     * font markup color. Index 8 uses the second wording.
     */
    public final String[] PAY_PRICE_MSG = {
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR, 
    		"[#785A46]" + PAY_STR1, 
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR, 
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR,
    		"[#785A46]" + PAY_STR};

    /**
     * This array, LT_BUY_COST_POINT, both price arrays, BUY_COST_ALISAS, BUY_NAME and
     * PAY_PRICE_MSG each have 17 entries and share indexes. The two carrier lists differ only at
     * indexes 6 and 7.
     */
    public final String[] JD_BUY_COST_POINT = {"001", "004", "003",
            "006", "007",
            "002",
            "008", "009", "010",
            "011",
            "005", "012", "013", "014", "015", "", ""};
    public final String[] LT_BUY_COST_POINT = {"001", "004", "003",
    	"006", "007",
    	"002", 
    	"016", "017", "010",
    	"011",
    	"005", "012", "013",
    	"014", "015", 
    	"",""};
    
    public final String[] JD_PAY_PRICE = {"19.0", "2.0", "4.0",
    	"6.0", "8.0", "2.0", "8.0", "8.0",
    	"29.0", "0.1", "4.0", "2.0", "8.0", "8.0", "8.0", "8.0", 
    	"8.0"};
    public final String[] LT_PAY_PRICE = {"19","2","4","6",
    	"8","2","8", "8",
    	"29","0.1","4",
    	"2", "8", "8", "8", "8", "8"};
    public final String[] BUY_COST_ALISAS = { "TOOL1", "TOOL4", "TOOL3",
    	    "TOOL6", "TOOL7", "TOOL2", 
    	    "TOOL16", "TOOL17", "TOOL10",
    	    "TOOL11", 
    	    "TOOL5", "TOOL12", "TOOL13", "TOOL14", "TOOL15", "", "" };
    /**
     * payConstant and payType both have 15 rows, and each row has the same length in both, so
     * element j of row i in one pairs with element j of row i in the other.
     */
    public final int[][] payConstant = { { 10, 15, 10, 760 }, 
    		{ 2 }, 
    		{ 3 },
    		{ 5 }, 
    		{ 960 }, 
    		{ 1 }, 
    		{ 8, 8, 5 },
    		{ 500, 8 },
    		{ -2 }, 
    		{ -1 }, 
    		{ 2 }, 
    		{ -1 },
    		{ -1 }, 
    		{ -1 }, 
    		{ -1 } };
    // 商店列表支付类型，-1无类型
    public final int[][] payType = { { 0, 1, 2, 3 }, 
    	    { 1 }, 
    	    { 0 }, 
    	    { 5 },
    	    { 3 }, 
    	    { 0 }, 
    	    { 0, 1, 5 }, 
    	    { 3, 0 }, 
    	    { -2 },
    	    { -1 },
    	    { 4 },
    	    { -1 },
    	    { -1 },
    	    { -1 },
    	    { -1 } };
    public float[][] stengthValue = { { 40, 40, 40 }, // 彩虹球出现几率
    	    { 20, 20, 20 }, // 横向闪电出现几率
    	    { 1, 0.6f, 0.4f }, // 集气电球威力
    	    { 5, 5, 5 }, // 金币球面值
    	    { 1, 1, 1 } };

    /**
     * Rows follow stengthValue, with three level prices each. The first three rows hold -1 in the
     * third slot where the last two have a price.
     */
    public int[][] strengthPrice = { { 1000, 3500, -1 }, { 1600, 3800, -1 },
            { 1200, 3600, -1 }, { 880, 2800, 5000 },
            { 800, 2500, 4800 } };
    /**
     * AndroidLauncher replaces this whole array with its own pos0 or pos1.
     */
    public static int[] SHOW_POS = {1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1 };
    public static long desTime = 1429070400;
    public int spinInitValue = 100;
    public int spinAddValue = 100;
    // 游戏开始加道具
    public int[] enterGameToolPrice = { 50, 400, 600, 720 };
    public int[] enterGameToolNum = { 1, 3, 3, 3 };
    // 各个奖池概率
    public final int[] SPIN_PROBABILITY = { 200, 200, 200, 0, 200, 200 };
    // 转盘奖池金币列表、概率
    public final int[][] winGiftGoldPro = { { 10, 825 }, { 40, 100 }, { 80, 50 }, { 120, 20 }, { 200, 5 }, { 500, 0 },
            { 600, 0 }, { 800, 0 }, { 1250, 0 } };
    public final int[][] timeStepScore = { { 2, 50 }, { 2, 100 } };
    public int useItemTipCount = 50;
    private int operatorId = 0;
    private boolean popMysterious = false;
    private boolean popUnlimited = false;
    
    /**
     * <开关串>
     * <5-7 运营商ID>
     * <8 popMysterious开关，9 popUnlimited开关>
     */
    private int switchFlag = 0;
    private String userID = "000000000";

    public static ConfigParameter configParam = null;

    /**
     * Created on first call and reused after that; AndroidLauncher reaches it from its background
     * thread.
     */
    public static ConfigParameter getInstance() {
        if (configParam == null) {
            configParam = new ConfigParameter();
        }
        return configParam;
    }

	public boolean isPopMysterious() {
		return popMysterious;
	}

	public void setPopMysterious(boolean Pop) {
		popMysterious = Pop;
		
		System.out.println("-----------------------before handle SwitchFlag=" + switchFlag);
		// Example: switchFlag 0x120 (operator 1, bit 8 set). The index is 1, so the mask gives
		// 0x20, and setting false adds 0, leaving 0x20.
		if(getSwitchFlagIndex(8,8)!=0) {
			switchFlag &=0xfeff;
		}
		System.out.println("------------------------after handle SwitchFlag=" + switchFlag);
		// The flag is added, not ORed, so the clear above is needed; without it a second true
		// would carry into bit 9.
		switchFlag +=(Pop?1:0)<<8;
	}

	public boolean isPopUnlimited() {
		return popUnlimited;
	}

	public void setPopUnlimited(boolean Pop) {
		popUnlimited = Pop;
		
		System.out.println("-----------------------before handle SwitchFlag=" + switchFlag);
		if(getSwitchFlagIndex(9,9)!=0) {
			switchFlag &=0xfdff;
		}
		System.out.println("------------------------after handle SwitchFlag=" + switchFlag);
		switchFlag +=(Pop?1:0)<<9;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public int getSwitchFlag() {
		return switchFlag;
	}

	public void setSwitchFlag(int switchFlag) {
		this.switchFlag = switchFlag;
	}

	public int getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(int operatorId) {
		this.operatorId = operatorId;
		System.out.println("-----------------------before handle SwitchFlag=" + switchFlag);
		// 0xff1f clears bits 5–7 (0xe0). Example: operatorId 3 then adds 3<<5 = 96.
		if(getSwitchFlagIndex(5,7)!=0) {
			switchFlag &=0xff1f;
		}
		System.out.println("------------------------after handle SwitchFlag=" + switchFlag);
		switchFlag +=operatorId<<5;
	}
	/**
	 * Sums 2^i over beginIndex..endIndex to build a mask, then masks and shifts down. Example:
	 * (5,7) gives mask 224, and switchFlag 352 gives 96>>5 = 3. An invalid range returns -1, which
	 * callers treat as nonzero and clear anyway.
	 */
	private int getSwitchFlagIndex(int beginIndex,int endIndex) {
		int reValue = switchFlag;
		int mask = 0;
		if(endIndex <beginIndex || beginIndex <0) {
			System.out.println("getSwitchFlagIndex beginIndex <endIndex error");
			return -1;
		}
		for(int i=beginIndex;i<=endIndex;i++) {
			mask += (int)Math.pow(2, i);
		}
		reValue &= mask;
		reValue >>=beginIndex;
		return reValue;
	}
}
