/*
 * Wraps a list of lottery draw results behind a getter and a setter.
 */
package com.valsatec.xl20190130jj.bean;

import com.renrenix.hzjl.bean.lotteryResList;

import java.util.List;

public class Result {
    List<lotteryResList> lotteryResList;

    /**
     * The qualified type is the same imported lotteryResList class as the field's element type.
     * The list may be null if never set.
     */
    public List<com.renrenix.hzjl.bean.lotteryResList> getLotteryResList() {
        return lotteryResList;
    }

    public void setLotteryResList(List<com.renrenix.hzjl.bean.lotteryResList> lotteryResList) {
        this.lotteryResList = lotteryResList;
    }
}
