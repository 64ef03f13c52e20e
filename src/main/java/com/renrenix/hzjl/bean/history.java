package com.renrenix.hzjl.bean;

/**
 * The lottery history reply: {"reason", "result", "error_code"}.
 */
public class history {
    /**
     * Only result is mapped. The reply's reason and error_code are not kept.
     */
    private Result result;

    public Result getResult() {
        return result;
    }
}
