/*
 * Fixed set of four loyalty types: experience, voucher, informative and discount code.
 */
package com.elrefen.explore.detail.repository

enum class LoyaltyTypeData {
    EXPERIENCE,
    VOUCHER,
    INFORMATIVE,
    DISCOUNT_CODE
}
