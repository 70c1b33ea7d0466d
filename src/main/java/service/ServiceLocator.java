/*
 * Looks up a service of the given type in the OSGi context of the held bundle. It returns null
 * when the bundle, its context or a matching reference is missing.
 */
package service;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

import framework.BundleHolder;

/**
 * 获取服务 - 工具类
 */
public final class ServiceLocator {
	/**
	 * 服务获取
	 * 
	 * @param clz
	 *            服务类
	 * @return 服务实例
	 */
	public static final <T> T getService(Class<T> clz) {
		Bundle bundle = BundleHolder.getInstance().getBundle();
		if (bundle == null) {
			return null;
		}

		BundleContext context = bundle.getBundleContext();
		if (context == null) {
			return null;
		}

		ServiceReference<?> reference = context.getServiceReference(clz);
		if (reference == null) {
			return null;
		}

		// The service object is cast to T without a check.
		return (T) context.getService(reference);
	}
}
