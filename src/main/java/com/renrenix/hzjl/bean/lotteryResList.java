package com.renrenix.hzjl.bean;

/**
 * One draw of the lottery history reply; the field names are the reply's.
 */
public class lotteryResList {
    /**
     * Every value, numbers and dates included, stays the reply's string. Nothing here parses or
     * checks it.
     */
    private String lottery_no;
    private String lottery_res;
    private String lottery_date;
    private String lottery_exdate;
    private String lottery_sale_amount;

    public String getLottery_no() {
        return lottery_no;
    }

    public String getLottery_res() {
        return lottery_res;
    }

    public String getLottery_date() {
        return lottery_date;
    }

    public String getLottery_exdate() {
        return lottery_exdate;
    }

    public String getLottery_sale_amount() {
        return lottery_sale_amount;
    }
}
