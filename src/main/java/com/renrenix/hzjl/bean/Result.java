/*
 * Wraps a list of lotteryResList records with a getter and setter; the list stays null until it is
 * set.
 */
package com.renrenix.hzjl.bean;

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
