/*
 * Finds an implementation of a service interface by trying sources in a fixed order and returning
 * the first non-null result. The order is ServiceFinder with alias nimble_custom, then
 * ServiceRouter with the requested alias, then ServiceFinder with that alias, then ServiceFinder
 * with no alias. The last lookup is returned even when it is null, so callers must handle null.
 * load is loadWithAlias with the alias nimble.
 */
package lm;

public class ServiceLoaderUtil {
    public static TagLogger logger = TagLogger.create(TagLogger.TAG);

    public static <T> T loadWithAlias(Class<T> clazz, String alias) {
        logger.info("loadGenerator clazz = " + clazz + ",name = " + alias);
        if ("nimble".equals(alias) || "nimble_custom".equals(alias)) {
            // nothing
        } else {
            // builds a message and a Throwable that are never used
            new StringBuilder().append("other alias: ").append(alias);
            new Throwable();
        }

        Object result;
        // This lookup runs first for every alias, so an implementation registered under
        // nimble_custom wins over the requested alias.
        result = loader.ServiceFinder.load(clazz, "nimble_custom").get();
        if (result != null) {
            logger.info("load by nimble_custom result = " + result);
            // The cast to T is unchecked, so the type is only checked when the caller uses the
            // result as a concrete type.
            return (T) result;
        }

        result = router.ServiceRouter.build(clazz).setAlias(alias).getService();
        if (result != null) {
            logger.info("load by DRouter result = " + result);
            return (T) result;
        }

        result = loader.ServiceFinder.load(clazz, alias).get();
        if (result != null) {
            logger.info("load by ServiceLoader and alias " + alias + " result = " + result);
            return (T) result;
        }

        // Final fallback with no alias; unlike the earlier steps, its result is returned without a
        // null check.
        result = loader.ServiceFinder.load(clazz).get();
        logger.info("load by ServiceLoader result = " + result);
        return (T) result;
    }

    public static <T> T load(Class<T> clazz) {
        return loadWithAlias(clazz, "nimble");
    }

}
