/*
 * Serializable city record. The no-arg constructor leaves every field at its default, and the full
 * constructor sets every field.
 */
package com.pelvano.rentme.model;

import java.io.Serializable;

public class City implements Serializable {
	private static final long serialVersionUID = -5713437237239299995L;

	public String cityId = "";
	public String cityName = "";
	public String shortCityName = "";
	public String forshort = "";
	/**
	 * Stored as a string flag that defaults to "0", so checks must compare strings rather than
	 * numbers.
	 */
	public String isHot = "0";
	public String provinceName = "";

	public City() {
	}

	public City(String cityId, String cityName, String shortCityName,
			String forshort, String isHot, String provinceName) {
		this.cityId = cityId;
		this.cityName = cityName;
		this.shortCityName = shortCityName;
		this.forshort = forshort;
		this.isHot = isHot;
		this.provinceName = provinceName;
	}

	// 排序用的拼音（PinyinComparator）：旧版为简拼 forshort，本版 entry.City 为拼音名
	public String getDomainName() {
		return forshort;
	}

}
