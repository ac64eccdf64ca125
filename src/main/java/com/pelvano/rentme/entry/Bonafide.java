/*
 * Holds an int code, a float amount and a text description; desc2 starts empty while code and num
 * start at 0.
 */
package com.pelvano.rentme.entry;

/**
 * @description: 保证金
 */

public class Bonafide {
    private int code;
    /**
     * A float, so an amount with cents is kept only to float precision, about seven significant
     * digits.
     */
    private float num;
    private String desc2 = "";

    @Override
    public String toString() {
        return "Bonafide{" +
                "code=" + code +
                ", num=" + num +
                ", desc2='" + desc2 + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }
}
