/*
 * Stand-in for the Baidu/DuoKu ad SDK (not served here): the ad seat an app asks for.
 */
package com.duoku.alone.ssp.entity;

public class ViewEntity {
    private int type;
    private int postion;
    private int direction;
    private int seatId;

    public void setType(int type) {
        this.type = type;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }

    @Override
    public String toString() {
        return "ViewEntity{type=" + type + ", postion=" + postion + ", direction=" + direction + ", seatId=" + seatId + '}';
    }
}
