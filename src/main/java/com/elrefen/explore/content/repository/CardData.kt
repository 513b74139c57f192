/*
 * Defines a closed hierarchy of card records with read-only properties that move between Android
 * components as Parcelables. Each concrete card implements value equality, hashing and toString by
 * hand over all its constructor fields. It writes itself to a Parcel field by field, and its
 * companion CREATOR reads the same fields back in the same order, so the two methods form one
 * layout that must change together. Nested values travel in three ways: through writeParcelable
 * and readParcelable, inline through the value's own writeToParcel and CREATOR, or inline behind a
 * 0/1 int presence flag when nullable. Three cards sit under a second sealed level,
 * CarouselCardData, and ProductCardData carries its own nested OfferData parcelable.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed root: every card kind is declared inside it, so a when over CardData can be exhaustive.
 * Because CarouselCardData is itself sealed, such a when must cover either its three leaves or the
 * carousel branch as a whole.
 */
sealed class CardData : Parcelable {

    /**
     * Card with an image and an optional MediaData. Its first ten constructor fields, id through
     * trackingAudiences, are the set all five cards share in the same order, and every card's
     * Parcel layout starts with them in that order. The class is final, so the is-check in equals
     * admits only exact ImageCardData instances.
     */
    class ImageCardData(
        val id: String,
        val name: String,
        val source: String?,
        val rcmd: String?,
        val action: ActionData,
        val image: ImageData,
        val burnAfterReading: Boolean,
        val validityPeriod: ValidityPeriodData?,
        val categoryIds: List<String>,
        val trackingAudiences: String?,
        val media: MediaData?
    ) : CardData() {

        /**
         * Structural equality over all eleven fields, like a data class. Identity short-circuits,
         * and any other type is unequal, including another card kind with the same shared values.
         * Otherwise each field is compared with ==, which calls that field's equals and treats two
         * nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ImageCardData -> false
                else -> {
                    // Inside with(other), a bare field name resolves to the smart-cast other's
                    // property, while this@ImageCardData names the receiver; dropping the
                    // qualifier would compare each field with itself.
                    with(other) {
                        id == this@ImageCardData.id &&
                            name == this@ImageCardData.name &&
                            source == this@ImageCardData.source &&
                            rcmd == this@ImageCardData.rcmd &&
                            action == this@ImageCardData.action &&
                            image == this@ImageCardData.image &&
                            burnAfterReading == this@ImageCardData.burnAfterReading &&
                            validityPeriod == this@ImageCardData.validityPeriod &&
                            categoryIds == this@ImageCardData.categoryIds &&
                            trackingAudiences == this@ImageCardData.trackingAudiences &&
                            media == this@ImageCardData.media
                    }
                }
            }
        }

        /**
         * Uses the 31-multiplier hash over the same eleven fields that equals compares, so equal
         * cards hash equally, and a field added to one method must be added to the other. Example:
         * if id hashes to 97 and name to 98, the result after the second step is 31 * 97 + 98 =
         * 3105. Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            // source is nullable. Kotlin's Any?.hashCode() extension yields 0 for null, so a
            // missing source adds 0 instead of throwing.
            result = 31 * result + source.hashCode()
            result = 31 * result + rcmd.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + burnAfterReading.hashCode()
            result = 31 * result + validityPeriod.hashCode()
            result = 31 * result + categoryIds.hashCode()
            result = 31 * result + trackingAudiences.hashCode()
            result = 31 * result + media.hashCode()
            return result
        }

        /**
         * Nested values appear through their own toString, and null fields print as the text null.
         */
        override fun toString(): String {
            return "ImageCardData(id=$id, name=$name, source=$source, rcmd=$rcmd, action=$action, image=$image, " +
                "burnAfterReading=$burnAfterReading, validityPeriod=$validityPeriod, categoryIds=$categoryIds, " +
                "trackingAudiences=$trackingAudiences, media=$media)"
        }

        /**
         * 0 declares that no file descriptors are among the fields written below.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes fields in a fixed order that createFromParcel reads back one to one. Inserting,
         * removing or reordering a write without the matching read shifts every later value, which
         * corrupts or crashes unparceling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(id)
            writeString(name)
            writeString(source)
            writeString(rcmd)
            // writeParcelable records the object's class name before its contents, so
            // readParcelable can find the right creator. It also accepts null.
            writeParcelable(action, flags)
            // image is written inline with no class name and no presence flag. The reader must
            // therefore call ImageData.CREATOR directly, and image can never be null in this
            // layout.
            image.writeToParcel(this, flags)
            // The Boolean is stored as an int 1 or 0; the reader maps any non-zero value to true.
            writeInt(if (burnAfterReading) 1 else 0)
            // Nullable nested value: a lone 0 int means null, and a 1 is followed by the value's
            // own fields. Example: a null validityPeriod adds a single int 0, and the reader sees
            // 0 and never calls ValidityPeriodData.CREATOR.
            validityPeriod.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            // writeStringList stores the element count and then each string, so an empty list
            // comes back as an empty list, not null.
            writeStringList(categoryIds)
            writeString(trackingAudiences)
            // media is nullable but needs no flag, because writeParcelable writes its own null
            // marker, which readParcelable turns back into null.
            writeParcelable(media, flags)
        }

        /**
         * The companion must be named CREATOR and must belong to the class it builds for Android's
         * Parcelable lookup to find it.
         */
        companion object CREATOR : Parcelable.Creator<ImageCardData> {

            /**
             * Reads in writeToParcel's order. The !! on id, name, action and categoryIds turns a
             * null read from a misaligned or foreign parcel into an immediate NullPointerException
             * rather than a null inside a non-null property. readParcelable gets this class's
             * loader to resolve the recorded class names of action and media.
             */
            override fun createFromParcel(parcel: Parcel): ImageCardData = with(parcel) {
                ImageCardData(
                    id = readString()!!,
                    name = readString()!!,
                    source = readString(),
                    rcmd = readString(),
                    action = readParcelable(ImageCardData::class.java.classLoader)!!,
                    image = ImageData.CREATOR.createFromParcel(parcel),
                    burnAfterReading = readInt() != 0,
                    validityPeriod = if (readInt() == 0) null else ValidityPeriodData.CREATOR.createFromParcel(parcel),
                    categoryIds = createStringArrayList()!!,
                    trackingAudiences = readString(),
                    media = readParcelable(ImageCardData::class.java.classLoader)
                )
            }

            /**
             * Returns size null slots, as Parcelable.Creator requires for typed arrays.
             */
            override fun newArray(size: Int): Array<ImageCardData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Card with the shared ten fields plus title, secondaryTitle, description, price and
     * priceDescription. title, description and price are non-null, and the other two are nullable.
     * It has no media field.
     */
    class TariffCardData(
        val id: String,
        val name: String,
        val source: String?,
        val rcmd: String?,
        val action: ActionData,
        val image: ImageData,
        val burnAfterReading: Boolean,
        val validityPeriod: ValidityPeriodData?,
        val categoryIds: List<String>,
        val trackingAudiences: String?,
        val title: String,
        val secondaryTitle: String?,
        val description: String,
        val price: String,
        val priceDescription: String?
    ) : CardData() {

        /**
         * Compares all fifteen fields. Sharing the first ten with another card kind never makes
         * the two equal, because the is-check fails first.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is TariffCardData -> false
                else -> {
                    with(other) {
                        id == this@TariffCardData.id &&
                            name == this@TariffCardData.name &&
                            source == this@TariffCardData.source &&
                            rcmd == this@TariffCardData.rcmd &&
                            action == this@TariffCardData.action &&
                            image == this@TariffCardData.image &&
                            burnAfterReading == this@TariffCardData.burnAfterReading &&
                            validityPeriod == this@TariffCardData.validityPeriod &&
                            categoryIds == this@TariffCardData.categoryIds &&
                            trackingAudiences == this@TariffCardData.trackingAudiences &&
                            title == this@TariffCardData.title &&
                            secondaryTitle == this@TariffCardData.secondaryTitle &&
                            description == this@TariffCardData.description &&
                            price == this@TariffCardData.price &&
                            priceDescription == this@TariffCardData.priceDescription
                    }
                }
            }
        }

        /**
         * Hashes the same fifteen fields in the same order as equals. The two methods must keep
         * the same field set, or equal cards could land in different hash buckets. Null
         * secondaryTitle or priceDescription contributes 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + rcmd.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + burnAfterReading.hashCode()
            result = 31 * result + validityPeriod.hashCode()
            result = 31 * result + categoryIds.hashCode()
            result = 31 * result + trackingAudiences.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + secondaryTitle.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + priceDescription.hashCode()
            return result
        }

        /**
         * Lists all fifteen fields; null strings print as null.
         */
        override fun toString(): String {
            return "TariffCardData(id=$id, name=$name, source=$source, rcmd=$rcmd, action=$action, " +
                "image=$image, burnAfterReading=$burnAfterReading, validityPeriod=$validityPeriod, " +
                "categoryIds=$categoryIds, trackingAudiences=$trackingAudiences, title=$title, " +
                "secondaryTitle=$secondaryTitle, description=$description, price=$price, " +
                "priceDescription=$priceDescription)"
        }

        override fun describeContents(): Int = 0

        /**
         * The first ten writes match every other card's layout. After them come five strings, all
         * through writeString, which encodes the nullable ones without a separate flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(id)
            writeString(name)
            writeString(source)
            writeString(rcmd)
            writeParcelable(action, flags)
            image.writeToParcel(this, flags)
            writeInt(if (burnAfterReading) 1 else 0)
            validityPeriod.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            writeStringList(categoryIds)
            writeString(trackingAudiences)
            // title, secondaryTitle, description, price and priceDescription are all strings. If
            // this order and the reads drift apart, nothing fails; values silently move between
            // fields.
            writeString(title)
            writeString(secondaryTitle)
            writeString(description)
            writeString(price)
            writeString(priceDescription)
        }

        /**
         * Companion creator found by Android's Parcelable lookup; it reads exactly what
         * writeToParcel wrote.
         */
        companion object CREATOR : Parcelable.Creator<TariffCardData> {

            /**
             * Reads the shared ten fields exactly as ImageCardData does, then the five strings.
             * The !! on title, description and price rejects a null where the writer only ever
             * stores a value.
             */
            override fun createFromParcel(parcel: Parcel): TariffCardData = with(parcel) {
                TariffCardData(
                    id = readString()!!,
                    name = readString()!!,
                    source = readString(),
                    rcmd = readString(),
                    action = readParcelable(TariffCardData::class.java.classLoader)!!,
                    image = ImageData.CREATOR.createFromParcel(parcel),
                    burnAfterReading = readInt() != 0,
                    validityPeriod = if (readInt() == 0) null else ValidityPeriodData.CREATOR.createFromParcel(parcel),
                    categoryIds = createStringArrayList()!!,
                    trackingAudiences = readString(),
                    title = readString()!!,
                    secondaryTitle = readString(),
                    description = readString()!!,
                    price = readString()!!,
                    priceDescription = readString()
                )
            }

            /**
             * Returns an array of size null slots.
             */
            override fun newArray(size: Int): Array<TariffCardData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Second sealed level with no members of its own. It groups ProductCardData, MediaCardData and
     * FeaturedCardData so code can branch on them as one case, and each leaf still implements
     * CardData's Parcelable contract itself.
     */
    sealed class CarouselCardData : CardData() {
        /**
         * Carousel card with the shared ten fields plus tag, title, secondaryTitle, description,
         * price and an optional OfferData. Here secondaryTitle is non-null, unlike in
         * TariffCardData, and description is nullable.
         */
        class ProductCardData(
            val id: String,
            val name: String,
            val source: String?,
            val rcmd: String?,
            val action: ActionData,
            val image: ImageData,
            val burnAfterReading: Boolean,
            val validityPeriod: ValidityPeriodData?,
            val categoryIds: List<String>,
            val trackingAudiences: String?,
            val tag: String?,
            val title: String,
            val secondaryTitle: String,
            val description: String?,
            val price: String,
            val offer: OfferData?
        ) : CarouselCardData() {

            /**
             * Sixteen-field structural equality. offer is compared through OfferData.equals, which
             * compares its three strings.
             */
            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is ProductCardData -> false
                    else -> {
                        with(other) {
                            id == this@ProductCardData.id &&
                                name == this@ProductCardData.name &&
                                source == this@ProductCardData.source &&
                                rcmd == this@ProductCardData.rcmd &&
                                action == this@ProductCardData.action &&
                                image == this@ProductCardData.image &&
                                burnAfterReading == this@ProductCardData.burnAfterReading &&
                                validityPeriod == this@ProductCardData.validityPeriod &&
                                categoryIds == this@ProductCardData.categoryIds &&
                                trackingAudiences == this@ProductCardData.trackingAudiences &&
                                tag == this@ProductCardData.tag &&
                                title == this@ProductCardData.title &&
                                secondaryTitle == this@ProductCardData.secondaryTitle &&
                                description == this@ProductCardData.description &&
                                price == this@ProductCardData.price &&
                                offer == this@ProductCardData.offer
                        }
                    }
                }
            }

            /**
             * offer.hashCode() calls OfferData.hashCode when an offer is present and gives 0 when
             * offer is null.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + source.hashCode()
                result = 31 * result + rcmd.hashCode()
                result = 31 * result + action.hashCode()
                result = 31 * result + image.hashCode()
                result = 31 * result + burnAfterReading.hashCode()
                result = 31 * result + validityPeriod.hashCode()
                result = 31 * result + categoryIds.hashCode()
                result = 31 * result + trackingAudiences.hashCode()
                result = 31 * result + tag.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + secondaryTitle.hashCode()
                result = 31 * result + description.hashCode()
                result = 31 * result + price.hashCode()
                result = 31 * result + offer.hashCode()
                return result
            }

            /**
             * The offer part is printed through OfferData.toString.
             */
            override fun toString(): String {
                return "ProductCardData(id=$id, name=$name, source=$source, rcmd=$rcmd, action=$action, " +
                    "image=$image, burnAfterReading=$burnAfterReading, validityPeriod=$validityPeriod, " +
                    "categoryIds=$categoryIds, trackingAudiences=$trackingAudiences, tag=$tag, " +
                    "title=$title, secondaryTitle=$secondaryTitle, description=$description, " +
                    "price=$price, offer=$offer)"
            }

            override fun describeContents(): Int = 0

            /**
             * Same shared prefix as the other cards, then six product fields ending with the
             * flagged offer.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                writeString(name)
                writeString(source)
                writeString(rcmd)
                writeParcelable(action, flags)
                image.writeToParcel(this, flags)
                writeInt(if (burnAfterReading) 1 else 0)
                validityPeriod.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
                writeStringList(categoryIds)
                writeString(trackingAudiences)
                // tag and description are nullable strings; writeString encodes null itself, so
                // they need no presence flag.
                writeString(tag)
                writeString(title)
                writeString(secondaryTitle)
                writeString(description)
                writeString(price)
                // offer uses the 0/1 flag with inline OfferData fields, not writeParcelable. No
                // class name is written, so the reader must call OfferData's creator directly.
                offer.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }

            /**
             * Companion creator that reads ProductCardData back in writer order.
             */
            companion object CREATOR : Parcelable.Creator<ProductCardData> {

                /**
                 * OfferData.createFromParcel resolves to the nested companion CREATOR. It runs
                 * only when the flag int read just before it is non-zero.
                 */
                override fun createFromParcel(parcel: Parcel): ProductCardData = with(parcel) {
                    ProductCardData(
                        id = readString()!!,
                        name = readString()!!,
                        source = readString(),
                        rcmd = readString(),
                        action = readParcelable(ProductCardData::class.java.classLoader)!!,
                        image = ImageData.CREATOR.createFromParcel(parcel),
                        burnAfterReading = readInt() != 0,
                        validityPeriod = if (readInt() == 0) null else ValidityPeriodData.CREATOR.createFromParcel(parcel),
                        categoryIds = createStringArrayList()!!,
                        trackingAudiences = readString(),
                        tag = readString(),
                        title = readString()!!,
                        secondaryTitle = readString()!!,
                        description = readString(),
                        price = readString()!!,
                        offer = if (readInt() == 0) null else OfferData.createFromParcel(parcel)
                    )
                }

                /**
                 * Returns an array of size null slots.
                 */
                override fun newArray(size: Int): Array<ProductCardData?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Nested value of three nullable strings. It is Parcelable on its own, but
             * ProductCardData writes it inline behind a presence flag. Because every field may be
             * null, none of its reads uses !!.
             */
            class OfferData(
                val priceWithoutOffer: String?,
                val text: String?,
                val discount: String?
            ) : Parcelable {

                /**
                 * Equal when all three strings match by ==, with two nulls counting as equal.
                 */
                override fun equals(other: Any?): Boolean {
                    return when {
                        this === other -> true
                        other !is OfferData -> false
                        else -> {
                            with(other) {
                                priceWithoutOffer == this@OfferData.priceWithoutOffer &&
                                    text == this@OfferData.text &&
                                    discount == this@OfferData.discount
                            }
                        }
                    }
                }

                /**
                 * with(31) makes 31 the receiver, so times(result) means 31 * result, the same
                 * formula the cards use. Example: with all three fields null, each step gives 31 *
                 * 0 + 0, so an all-null offer hashes to 0.
                 */
                override fun hashCode(): Int = with(31) {
                    var result = priceWithoutOffer.hashCode()
                    result = times(result) + text.hashCode()
                    result = times(result) + discount.hashCode()
                    result
                }

                /**
                 * Null fields print as null.
                 */
                override fun toString(): String {
                    return "OfferData(priceWithoutOffer=$priceWithoutOffer, text=$text, discount=$discount)"
                }

                override fun describeContents(): Int = 0

                /**
                 * Three writeString calls with no flags, since writeString handles null. The order
                 * priceWithoutOffer, text, discount must match createFromParcel.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                    writeString(priceWithoutOffer)
                    writeString(text)
                    writeString(discount)
                }

                companion object CREATOR : Parcelable.Creator<OfferData> {

                    /**
                     * Reads the three strings in writer order. Because they share a type, a
                     * mismatch would silently swap values rather than fail.
                     */
                    override fun createFromParcel(parcel: Parcel): OfferData = with(parcel) {
                        OfferData(
                            priceWithoutOffer = readString(),
                            text = readString(),
                            discount = readString()
                        )
                    }

                    /**
                     * Returns an array of size null slots.
                     */
                    override fun newArray(size: Int): Array<OfferData?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Carousel card with the shared ten fields plus a non-null title, a nullable description
         * and an optional MediaRatingData. It has no tag, price or media field.
         */
        class MediaCardData(
            val id: String,
            val name: String,
            val source: String?,
            val rcmd: String?,
            val action: ActionData,
            val image: ImageData,
            val burnAfterReading: Boolean,
            val validityPeriod: ValidityPeriodData?,
            val categoryIds: List<String>,
            val trackingAudiences: String?,
            val title: String,
            val description: String?,
            val rating: MediaRatingData?
        ) : CarouselCardData() {

            /**
             * Thirteen-field structural equality. rating is compared through MediaRatingData's own
             * equals, and two null ratings are equal.
             */
            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is MediaCardData -> false
                    else -> {
                        with(other) {
                            id == this@MediaCardData.id &&
                                name == this@MediaCardData.name &&
                                source == this@MediaCardData.source &&
                                rcmd == this@MediaCardData.rcmd &&
                                action == this@MediaCardData.action &&
                                image == this@MediaCardData.image &&
                                burnAfterReading == this@MediaCardData.burnAfterReading &&
                                validityPeriod == this@MediaCardData.validityPeriod &&
                                categoryIds == this@MediaCardData.categoryIds &&
                                trackingAudiences == this@MediaCardData.trackingAudiences &&
                                title == this@MediaCardData.title &&
                                description == this@MediaCardData.description &&
                                rating == this@MediaCardData.rating
                        }
                    }
                }
            }

            /**
             * Hashes the same thirteen fields as equals. A null description or rating adds 0.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + source.hashCode()
                result = 31 * result + rcmd.hashCode()
                result = 31 * result + action.hashCode()
                result = 31 * result + image.hashCode()
                result = 31 * result + burnAfterReading.hashCode()
                result = 31 * result + validityPeriod.hashCode()
                result = 31 * result + categoryIds.hashCode()
                result = 31 * result + trackingAudiences.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + description.hashCode()
                result = 31 * result + rating.hashCode()
                return result
            }

            /**
             * The rating part is printed through MediaRatingData's toString.
             */
            override fun toString(): String {
                return "MediaCardData(id=$id, name=$name, source=$source, rcmd=$rcmd, action=$action, " +
                    "image=$image, burnAfterReading=$burnAfterReading, validityPeriod=$validityPeriod, " +
                    "categoryIds=$categoryIds, trackingAudiences=$trackingAudiences, title=$title, " +
                    "description=$description, rating=$rating)"
            }

            override fun describeContents(): Int = 0

            /**
             * The shared ten fields come first, then title, description and the flagged rating.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                writeString(name)
                writeString(source)
                writeString(rcmd)
                writeParcelable(action, flags)
                image.writeToParcel(this, flags)
                writeInt(if (burnAfterReading) 1 else 0)
                validityPeriod.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
                writeStringList(categoryIds)
                writeString(trackingAudiences)
                writeString(title)
                writeString(description)
                // rating follows the same 0/1 scheme as validityPeriod. The flag must be written
                // even when rating is null, because the reader consumes one int here in both
                // cases.
                rating.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }

            /**
             * Companion creator that reads MediaCardData back in writer order.
             */
            companion object CREATOR : Parcelable.Creator<MediaCardData> {

                /**
                 * title is a !! read and description is nullable. MediaRatingData.CREATOR runs
                 * only when the last flag int is non-zero.
                 */
                override fun createFromParcel(parcel: Parcel): MediaCardData = with(parcel) {
                    MediaCardData(
                        id = readString()!!,
                        name = readString()!!,
                        source = readString(),
                        rcmd = readString(),
                        action = readParcelable(MediaCardData::class.java.classLoader)!!,
                        image = ImageData.CREATOR.createFromParcel(parcel),
                        burnAfterReading = readInt() != 0,
                        validityPeriod = if (readInt() == 0) null else ValidityPeriodData.CREATOR.createFromParcel(parcel),
                        categoryIds = createStringArrayList()!!,
                        trackingAudiences = readString(),
                        title = readString()!!,
                        description = readString(),
                        rating = if (readInt() == 0) null else MediaRatingData.CREATOR.createFromParcel(parcel)
                    )
                }

                /**
                 * Returns an array of size null slots.
                 */
                override fun newArray(size: Int): Array<MediaCardData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carousel card with the shared ten fields plus tag, title, secondaryTitle, body, an
         * optional LinkData and an optional MediaData. Its two optional nested values use
         * different encodings, described in writeToParcel.
         */
        class FeaturedCardData(
            val id: String,
            val name: String,
            val source: String?,
            val rcmd: String?,
            val action: ActionData,
            val image: ImageData,
            val burnAfterReading: Boolean,
            val validityPeriod: ValidityPeriodData?,
            val categoryIds: List<String>,
            val trackingAudiences: String?,
            val tag: String?,
            val title: String,
            val secondaryTitle: String,
            val body: String,
            val link: LinkData?,
            val media: MediaData?
        ) : CarouselCardData() {

            /**
             * Sixteen-field structural equality; link and media are compared through their own
             * equals.
             */
            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is FeaturedCardData -> false
                    else -> {
                        with(other) {
                            id == this@FeaturedCardData.id &&
                                name == this@FeaturedCardData.name &&
                                source == this@FeaturedCardData.source &&
                                rcmd == this@FeaturedCardData.rcmd &&
                                action == this@FeaturedCardData.action &&
                                image == this@FeaturedCardData.image &&
                                burnAfterReading == this@FeaturedCardData.burnAfterReading &&
                                validityPeriod == this@FeaturedCardData.validityPeriod &&
                                categoryIds == this@FeaturedCardData.categoryIds &&
                                trackingAudiences == this@FeaturedCardData.trackingAudiences &&
                                tag == this@FeaturedCardData.tag &&
                                title == this@FeaturedCardData.title &&
                                secondaryTitle == this@FeaturedCardData.secondaryTitle &&
                                body == this@FeaturedCardData.body &&
                                link == this@FeaturedCardData.link &&
                                media == this@FeaturedCardData.media
                        }
                    }
                }
            }

            /**
             * Hashes the same sixteen fields as equals; a null tag, link or media adds 0.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + source.hashCode()
                result = 31 * result + rcmd.hashCode()
                result = 31 * result + action.hashCode()
                result = 31 * result + image.hashCode()
                result = 31 * result + burnAfterReading.hashCode()
                result = 31 * result + validityPeriod.hashCode()
                result = 31 * result + categoryIds.hashCode()
                result = 31 * result + trackingAudiences.hashCode()
                result = 31 * result + tag.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + secondaryTitle.hashCode()
                result = 31 * result + body.hashCode()
                result = 31 * result + link.hashCode()
                result = 31 * result + media.hashCode()
                return result
            }

            /**
             * link and media print through their own toString, or as null.
             */
            override fun toString(): String {
                return "FeaturedCardData(id=$id, name=$name, source=$source, rcmd=$rcmd, action=$action, " +
                    "image=$image, burnAfterReading=$burnAfterReading, validityPeriod=$validityPeriod, " +
                    "categoryIds=$categoryIds, trackingAudiences=$trackingAudiences, tag=$tag, title=$title, " +
                    "secondaryTitle=$secondaryTitle, body=$body, link=$link, media=$media)"
            }

            override fun describeContents(): Int = 0

            /**
             * The shared ten fields come first, then tag, title, secondaryTitle and body as
             * strings, then link and media.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                writeString(name)
                writeString(source)
                writeString(rcmd)
                writeParcelable(action, flags)
                image.writeToParcel(this, flags)
                writeInt(if (burnAfterReading) 1 else 0)
                validityPeriod.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
                writeStringList(categoryIds)
                writeString(trackingAudiences)
                writeString(tag)
                writeString(title)
                writeString(secondaryTitle)
                writeString(body)
                // link is flagged and written inline through LinkData's own writeToParcel, while
                // media goes through writeParcelable. The reader mirrors this with
                // LinkData.CREATOR and readParcelable, so changing one encoding means changing
                // both sides.
                link.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
                // media is the final write, and the readParcelable for it must stay last in
                // createFromParcel to match.
                writeParcelable(media, flags)
            }

            /**
             * Companion creator that reads FeaturedCardData back in writer order.
             */
            companion object CREATOR : Parcelable.Creator<FeaturedCardData> {

                /**
                 * Reads tag, both titles and body, then link's flag and fields, then media. title,
                 * secondaryTitle and body are !! reads, and media resolves its class through this
                 * class's loader.
                 */
                override fun createFromParcel(parcel: Parcel): FeaturedCardData = with(parcel) {
                    FeaturedCardData(
                        id = readString()!!,
                        name = readString()!!,
                        source = readString(),
                        rcmd = readString(),
                        action = readParcelable(FeaturedCardData::class.java.classLoader)!!,
                        image = ImageData.CREATOR.createFromParcel(parcel),
                        burnAfterReading = readInt() != 0,
                        validityPeriod = if (readInt() == 0) null else ValidityPeriodData.CREATOR.createFromParcel(parcel),
                        categoryIds = createStringArrayList()!!,
                        trackingAudiences = readString(),
                        tag = readString(),
                        title = readString()!!,
                        secondaryTitle = readString()!!,
                        body = readString()!!,
                        link = if (readInt() == 0) null else LinkData.CREATOR.createFromParcel(parcel),
                        media = readParcelable(FeaturedCardData::class.java.classLoader)
                    )
                }

                /**
                 * Returns an array of size null slots.
                 */
                override fun newArray(size: Int): Array<FeaturedCardData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
