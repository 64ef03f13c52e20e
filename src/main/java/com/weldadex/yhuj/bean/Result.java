/*
 * Holds a list of lotteryResList records; the list stays null until setLotteryResList is called.
 */
package com.weldadex.yhuj.bean;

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
