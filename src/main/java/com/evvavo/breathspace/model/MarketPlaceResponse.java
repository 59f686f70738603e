/*
 * Holds a marketplace product listing parsed by Gson: top-level status fields, a list of Datum
 * products, and for each product its images and one thumbnail. Callers get getData() and then walk
 * each Datum to its ProductImage list and ThumbnailPath object. No method transforms data; every
 * accessor reads or writes a single field.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketPlaceResponse {
  /**
   * Public with no accessors, like the matching field in the live class reply.
   */
  @SerializedName("error")
  @Expose
  public String error;
  /**
   * Null, not empty, when the reply has no "data" key, so loops over getData() need a null guard.
   */
  @SerializedName("data")
  @Expose
  private List<Datum> data = null;
  @SerializedName("message")
  @Expose
  private String message;
  /**
   * A Boolean here, while the live class reply keeps "success" as a String. Code that handles both
   * replies cannot treat the two the same way.
   */
  @SerializedName("success")
  @Expose
  private Boolean success;
  /**
   * A single top-level string from the reply. Nothing here combines it with the image paths.
   */
  @SerializedName("uri")
  @Expose
  private String uri;

  public List<Datum> getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public Boolean getSuccess() {
    return success;
  }

  public String getUri() {
    return uri;
  }

  public void setData(List<Datum> data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  /**
   * One product entry. Its numeric and flag fields are boxed, so any of them may be null when the
   * key is missing.
   */
  public static class Datum {
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("is_favourite")
    @Expose
    private Boolean isFavourite;
    @SerializedName("long_desc")
    @Expose
    private String longDesc;
    /**
     * Float keeps only about seven significant digits, so large prices may lose their low digits
     * when parsed.
     */
    @SerializedName("price")
    @Expose
    private Float price;
    /**
     * Defaults to null when a product has no image list, just like the outer data list.
     */
    @SerializedName("product_images")
    @Expose
    private List<ProductImage> productImages = null;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("reference_link")
    @Expose
    private String referenceLink;
    @SerializedName("short_desc")
    @Expose
    private String shortDesc;
    /**
     * A single object, not a list, with the same four keys as ProductImage but a separate type. A
     * caller cannot put one in a list of the other without copying the fields.
     */
    @SerializedName("thumbnail_path")
    @Expose
    private ThumbnailPath thumbnailPath;

    public String getCompanyName() {
      return companyName;
    }

    public Integer getId() {
      return id;
    }

    public Boolean getIsFavourite() {
      return isFavourite;
    }

    public String getLongDesc() {
      return longDesc;
    }

    public Float getPrice() {
      return price;
    }

    public List<ProductImage> getProductImages() {
      return productImages;
    }

    public String getProductName() {
      return productName;
    }

    public String getReferenceLink() {
      return referenceLink;
    }

    public String getShortDesc() {
      return shortDesc;
    }

    public ThumbnailPath getThumbnailPath() {
      return thumbnailPath;
    }

    public void setCompanyName(String companyName) {
      this.companyName = companyName;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setIsFavourite(Boolean isFavourite) {
      this.isFavourite = isFavourite;
    }

    public void setLongDesc(String longDesc) {
      this.longDesc = longDesc;
    }

    public void setPrice(Float price) {
      this.price = price;
    }

    public void setProductImages(List<ProductImage> productImages) {
      this.productImages = productImages;
    }

    public void setProductName(String productName) {
      this.productName = productName;
    }

    public void setReferenceLink(String referenceLink) {
      this.referenceLink = referenceLink;
    }

    public void setShortDesc(String shortDesc) {
      this.shortDesc = shortDesc;
    }

    public void setThumbnailPath(ThumbnailPath thumbnailPath) {
      this.thumbnailPath = thumbnailPath;
    }

  }

  /**
   * One product image record. The product_id value is taken from JSON as it stands and is not
   * checked against the parent Datum's id.
   */
  public static class ProductImage {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image_path")
    @Expose
    private String imagePath;
    /**
     * Stored as an Integer flag rather than a Boolean. The code here never decides which values
     * mean primary.
     */
    @SerializedName("primary")
    @Expose
    private Integer primary;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    public Integer getId() {
      return id;
    }

    public String getImagePath() {
      return imagePath;
    }

    public Integer getPrimary() {
      return primary;
    }

    public Integer getProductId() {
      return productId;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setImagePath(String imagePath) {
      this.imagePath = imagePath;
    }

    public void setPrimary(Integer primary) {
      this.primary = primary;
    }

    public void setProductId(Integer productId) {
      this.productId = productId;
    }

  }

  /**
   * Same field names and JSON keys as ProductImage, declared again as its own class.
   */
  public static class ThumbnailPath {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image_path")
    @Expose
    private String imagePath;
    @SerializedName("primary")
    @Expose
    private Integer primary;
    @SerializedName("product_id")
    @Expose
    private Integer productId;

    public Integer getId() {
      return id;
    }

    public String getImagePath() {
      return imagePath;
    }

    public Integer getPrimary() {
      return primary;
    }

    public Integer getProductId() {
      return productId;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setImagePath(String imagePath) {
      this.imagePath = imagePath;
    }

    public void setPrimary(Integer primary) {
      this.primary = primary;
    }

    public void setProductId(Integer productId) {
      this.productId = productId;
    }
  }
}
