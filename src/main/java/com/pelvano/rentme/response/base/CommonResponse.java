package com.pelvano.rentme.response.base;

/**
 * 只有 code 和 msg、不带数据的回复
 */
public class CommonResponse extends ApiResponseBase {
}
