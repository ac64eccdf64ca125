package com.pelvano.rentme.entry;

/**
 * 首页服务类型（接口 ServeType_topTypeList 的返回；界面尚未读取其字段）
 */
public class HomeType {
}
