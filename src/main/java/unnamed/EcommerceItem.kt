package unnamed

/** A product as e-commerce analytics report it. */
sealed class EcommerceItem {
    abstract val id: String
    abstract val name: String
    abstract val category: String?
    abstract val variant: String?
    abstract val brand: String?
    abstract val value: Long?
    abstract val price: Double?
    abstract val discount: String?
    abstract val coupon: String?

    /** An item shown at a position of a list. */
    data class Indexed(
        override val id: String,
        override val name: String,
        override val category: String?,
        override val variant: String?,
        override val brand: String?,
        override val value: Long?,
        override val price: Double?,
        override val discount: String?,
        override val coupon: String?,
        val index: Long
    ) : EcommerceItem()

    /** An item bought in some quantity. */
    data class Quantified(
        override val id: String,
        override val name: String,
        override val category: String?,
        override val variant: String?,
        override val brand: String?,
        override val value: Long?,
        override val price: Double?,
        override val discount: String?,
        override val coupon: String?
    ) : EcommerceItem()

    companion object {
        /** A single product viewed on its own, reported as an item of quantity. */
        fun Product(
            id: String,
            name: String,
            category: String?,
            brand: String?,
            value: Long?,
            variant: String?,
            coupon: String?,
            price: Double?
        ): EcommerceItem = Quantified(id, name, category, variant, brand, value, price, null, coupon)
    }
}
