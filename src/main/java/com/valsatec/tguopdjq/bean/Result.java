/*
 * Wraps a list of lotteryResList entries in one field; the getter returns null until a list is
 * set.
 */
package com.valsatec.tguopdjq.bean;

import com.renrenix.hzjl.bean.lotteryResList;

import java.util.List;

public class Result {
    List<lotteryResList> lotteryResList;

    public List<lotteryResList> getLotteryResList() {
        return lotteryResList;
    }

    public void setLotteryResList(List<lotteryResList> lotteryResList) {
        this.lotteryResList = lotteryResList;
    }
}
