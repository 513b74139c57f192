package unnamed;

public final class PackageVisibility extends Visibility {
   public static final PackageVisibility INSTANCE = new PackageVisibility("package", false);

   @Override
   public Integer compare(Visibility visibility) {
      if (this == visibility) {
         return 0;
      }
      VisibilityMap ordered = Visibilities.ORDERED;
      // Only private ranks below package and returns 1. Any other visibility that is not this
      // instance returns -1.
      if (visibility != Visibilities.Private.INSTANCE) {
         return -1;
      }
      return 1;
   }

   @Override
   public String getDisplayName() {
      return "public/*package*/";
   }

   @Override
   public Visibility getParentVisibility() {
      return Visibilities.Public.INSTANCE;
   }

   public PackageVisibility(String name, boolean isPublicApi) {
      super(name, isPublicApi);
   }
}
