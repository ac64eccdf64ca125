/*
 * Empty contract with no methods, so implementing it adds a type but no obligations.
 */
package com.zb.module_mine.iv;

public interface FeedbackDetailVMInterface {
}
