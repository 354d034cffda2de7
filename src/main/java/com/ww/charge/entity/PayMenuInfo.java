/*
 * Holds one payment menu item's product, price and command fields, plus order details parsed from
 * a comma-separated order string. initOrderInfo keeps the raw string, appends every field to
 * orderDataList and copies the first four into orderId, sdkOrderId, signature and param4.
 * getOrderData(int) reads by position from that list, while setOrderId changes only the orderId
 * field and not the list. menuData holds any object the caller chooses.
 */
package com.ww.charge.entity;

import java.util.ArrayList;
import java.util.List;

public class PayMenuInfo {
    private int menuID;
    private String productName;
    private String productDes;
    private int oriPrice;
    private int discount;
    private int price;
    private int cash;
    private int chargeType;
    private String orderData;
    private String orderId;
    private String sdkOrderId;
    private String command;
    private String midURL;
    private String signature;
    private String param4;
    /**
     * Only initOrderInfo fills this list and nothing clears it, so a second call appends after the
     * fields from the first call.
     */
    private final List<String> orderDataList = new ArrayList<>();
    private Object  menuData;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void initOrderInfo(String orderData)
    {
        this.orderData=orderData;
        // String.split drops trailing empty fields, so "A,B,," yields two fields and leaves
        // signature and param4 null; a null orderData throws NullPointerException.
        String[] strOrder = orderData.split(",");
        for (String s : strOrder) {
            this.orderDataList.add(s);
        }
        // Positions map as 0 to orderId, 1 to sdkOrderId, 2 to signature and 3 to param4, and
        // later fields exist only in the list; for example, "A,B,C" sets the first three and
        // leaves param4 null.
        if (strOrder != null && strOrder.length > 0) {
            this.orderId = strOrder[0];
        }

        if (strOrder != null && strOrder.length > 1) {
            this.sdkOrderId = strOrder[1];
        }

        if (strOrder != null && strOrder.length > 2) {
            this.signature = strOrder[2];
        }

        if (strOrder != null && strOrder.length > 3) {
            param4 = strOrder[3];
        }
    }

    /**
     * Overwrites only this field; getOrderData(0) still returns the value that initOrderInfo
     * parsed.
     */
    public void setOrderId(String orderId)
    {
        this.orderId=orderId;
    }
    /**
     * 从orderDataList列表中当前的订单信息值
     * @param idx 请求的订单字段位置（0代表游戏订单ID，1代表SDK订单ID）
     * @return 订单字段信息
     */
    public String getOrderData(int idx)
    {
        // 数组下标不能越界
        String ret = null;
        // Yields null instead of throwing when idx is at or past the list size, which includes
        // every call made before initOrderInfo has run.
        if (orderDataList.size()>idx){
            ret = orderDataList.get(idx);
        }
        return ret;
    }

    /**
     * 获得游戏订单ID
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 获得SDK订单ID
     */
    public String getSdkOrderId() {
        return sdkOrderId;
    }

    /**
     * 获得签名
     */
    public String getSignature() {
        return signature;
    }

    /**
     * 获得订单信息中的第4个字段
     */
    public String getParam4() {
        return param4;
    }

    /**
     * 获得完整的订单信息字符串
     */
    public String getOrderData() {
        return orderData;
    }

    /**
     * Prints every field except orderData, orderDataList and menuData.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PayMenuInfo{");
        sb.append("name='").append(productName).append('\'');
        sb.append(", des='").append(productDes).append('\'');
        sb.append(", menuID=").append(menuID);
        sb.append(", oriPrice=").append(oriPrice);
        sb.append(", discount=").append(discount);
        sb.append(", price=").append(price);
        sb.append(", cash=").append(cash);
        sb.append(", chargeType=").append(chargeType);
        sb.append(", orderId='").append(orderId).append('\'');
        sb.append(", sdkOrderId='").append(sdkOrderId).append('\'');
        sb.append(", command='").append(command).append('\'');
        sb.append(", midURL='").append(midURL).append('\'');
        sb.append(", signature='").append(signature).append('\'');
        sb.append(", param4='").append(param4).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * 菜单自定义数据
     */
    public void setMenuData(Object menuData) {
        this.menuData = menuData;
    }
    public Object getMenuData() { return menuData; }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setMenuID(int menuID) {
        this.menuID = menuID;
    }
    public int getMenuID() { return menuID; }

    public void setMidURL(String midURL) {
        this.midURL = midURL;
    }

    public String getMidURL() {
        return midURL;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public int getCash() {
        return cash;
    }

    public void setOriPrice(int oriPrice) {
        this.oriPrice = oriPrice;
    }

    public int getOriPrice() {
        return oriPrice;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getDiscount() {
        return discount;
    }
}
