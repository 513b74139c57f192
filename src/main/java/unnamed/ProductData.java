/*
 * Value object around one nullable product id, with equality, hashing and string form based only
 * on that id.
 */
package unnamed;

public final class ProductData {

  public final Integer productId;

  public ProductData(final Integer productId) {
    this.productId = productId;
  }

  public final Integer getProductId() {
    return productId;
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof ProductData) {
      final ProductData otherData = (ProductData) other;
      final Object fieldValue = productId;
      final Object otherFieldValue = otherData.getProductId();
      // Two instances are equal when both ids are null or the ids are equal, so null against 5 is
      // false.
      if (fieldValue != null) {
        return fieldValue.equals(otherFieldValue);
      }
      if (otherFieldValue == null) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    final int baseHash = 1000003;
    final int fieldHash = productId != null ? productId.hashCode() : 0;
    // XORs the id hash with 1000003, so a null id hashes to 1000003 and an id of 1 hashes to
    // 1000002.
    return baseHash ^ fieldHash;
  }

  @Override
  public String toString() {
    return "ProductData{productId=" + productId + "}";
  }
}
