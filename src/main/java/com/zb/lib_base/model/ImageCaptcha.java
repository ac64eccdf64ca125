/*
 * Image captcha data: the token and the URL of its picture, both empty strings until set.
 */
package com.zb.lib_base.model;

/**
 * 图形验证码
 */
public class ImageCaptcha {
    private String imageCaptchaToken = "";    // 验证码令牌
    private String imageCaptchaUrl = "";    // 验证码图片地址

    public String getImageCaptchaToken() {
        return imageCaptchaToken;
    }

    public String getImageCaptchaUrl() {
        return imageCaptchaUrl;
    }
}
