/*
 * Holds the nine display and tracking properties of one top navigation bar action in final fields
 * with value-based equality. equals, hashCode and toString all walk every field in declaration
 * order, so two instances built from equal values compare equal and hash alike. Any field may be
 * null, and each method handles null without throwing.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.data.api.TopNavBarDTO;
import com.elrefen.ui.common.component.topbar.ToolbarIconOrigin;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TopNavBarActionData {
   public final String name;
   public final Boolean isButton;
   public final TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO iconEnum;
   public final TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO iconUrl;
   public final String url;
   public final TopNavBarDTO.TopNavBarActionDTO.BadgeDTO badge;
   /**
    * Compared and hashed through the map's own equals and hashCode, so its entries decide the
    * result, not its identity.
    */
   public final Map<String, String> trackingProperties;
   public final ToolbarIconOrigin origin;
   public final String sectionName;

   public TopNavBarActionData(String name, Boolean isButton, TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO iconEnum, TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO iconUrl, String url, TopNavBarDTO.TopNavBarActionDTO.BadgeDTO badge, Map<String, String> trackingProperties, ToolbarIconOrigin origin, String sectionName) {
      this.name = name;
      this.isButton = isButton;
      this.iconEnum = iconEnum;
      this.iconUrl = iconUrl;
      this.url = url;
      this.badge = badge;
      this.trackingProperties = trackingProperties;
      this.origin = origin;
      this.sectionName = sectionName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopNavBarActionData)) {
         return false;
      } else {
         TopNavBarActionData data = (TopNavBarActionData)other;
         // Checks fields in declaration order and stops at the first mismatch. iconEnum and origin
         // are compared by identity; the rest go through Intrinsics.areEqual, which treats two
         // nulls as equal and otherwise calls equals on the first value.
         return !Intrinsics.areEqual(this.name, data.name)
            ? false
            : (!Intrinsics.areEqual(this.isButton, data.isButton)
               ? false
               : (this.iconEnum != data.iconEnum ? false : (!Intrinsics.areEqual(this.iconUrl, data.iconUrl) ? false : (!Intrinsics.areEqual(this.url, data.url) ? false : (!Intrinsics.areEqual(this.badge, data.badge) ? false : (!Intrinsics.areEqual(this.trackingProperties, data.trackingProperties) ? false : (this.origin != data.origin ? false : Intrinsics.areEqual(this.sectionName, data.sectionName))))))));
      }
   }

   @Override
   public int hashCode() {
      // Stays 0 unless sectionName is non-null, matching the null-as-zero rule used for every
      // other field.
      int sectionNameHash = 0;
      String name = this.name;
      int nameHash;
      // Each null field contributes 0, so an instance whose fields are all null hashes to 0.
      if (name == null) {
         nameHash = 0;
      } else {
         nameHash = name.hashCode();
      }

      Boolean isButton = this.isButton;
      int isButtonHash;
      if (isButton == null) {
         isButtonHash = 0;
      } else {
         isButtonHash = isButton.hashCode();
      }

      TopNavBarDTO.TopNavBarActionDTO.TopNavBarActionIconDTO iconEnum = this.iconEnum;
      int iconEnumHash;
      if (iconEnum == null) {
         iconEnumHash = 0;
      } else {
         iconEnumHash = iconEnum.hashCode();
      }

      TopNavBarDTO.TopNavBarActionDTO.IconUrlDTO iconUrl = this.iconUrl;
      int iconUrlHash;
      if (iconUrl == null) {
         iconUrlHash = 0;
      } else {
         iconUrlHash = iconUrl.hashCode();
      }

      String url = this.url;
      int urlHash;
      if (url == null) {
         urlHash = 0;
      } else {
         urlHash = url.hashCode();
      }

      TopNavBarDTO.TopNavBarActionDTO.BadgeDTO badge = this.badge;
      int badgeHash;
      if (badge == null) {
         badgeHash = 0;
      } else {
         badgeHash = badge.hashCode();
      }

      Map<String, String> trackingProperties = this.trackingProperties;
      int trackingPropertiesHash;
      if (trackingProperties == null) {
         trackingPropertiesHash = 0;
      } else {
         trackingPropertiesHash = trackingProperties.hashCode();
      }

      ToolbarIconOrigin origin = this.origin;
      int originHash;
      if (origin == null) {
         originHash = 0;
      } else {
         originHash = origin.hashCode();
      }

      String sectionName = this.sectionName;
      if (sectionName != null) {
         sectionNameHash = sectionName.hashCode();
      }

      // Folds the nine hashes left to right with multiplier 31, starting from nameHash rather than
      // 1. For example, with only originHash 2 and sectionNameHash 3 nonzero, the result is 2*31+3
      // = 65. Larger values wrap silently on int overflow.
      return (((((((nameHash * 31 + isButtonHash) * 31 + iconEnumHash) * 31 + iconUrlHash) * 31 + urlHash) * 31 + badgeHash) * 31 + trackingPropertiesHash) * 31 + originHash) * 31 + sectionNameHash;
   }

   @Override
   public String toString() {
      // Builds text of the form TopNavBarActionData(name=..., isButton=..., ..., sectionName=...).
      // Null fields are printed as null by StringBuilder.append.
      StringBuilder builder = new StringBuilder("TopNavBarActionData(name=");
      builder.append(this.name);
      builder.append(", isButton=");
      builder.append(this.isButton);
      builder.append(", iconEnum=");
      builder.append(this.iconEnum);
      builder.append(", iconUrl=");
      builder.append(this.iconUrl);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", badge=");
      builder.append(this.badge);
      builder.append(", trackingProperties=");
      builder.append(this.trackingProperties);
      builder.append(", origin=");
      builder.append(this.origin);
      builder.append(", sectionName=");
      // The final field and the closing parenthesis are passed to NodeUpdater.concat together with
      // the builder.
      return NodeUpdater.concat(builder, this.sectionName, ")");
   }
}
