package com.evtaro.base.data;

/**
 * Hands out the user and work repositories to modules that only know the base module. The
 * repositories live in their own modules and are looked up by name.
 */
public class Injection {
    private static final String USER_REPOSITORY = "com.evtaro.user.data.UserRepository";
    private static final String WORK_REPOSITORY = "com.evtaro.work.data.WorkRepository";

    /**
     * Each call looks the class up again; the repository's getInstance decides whether the
     * instance is shared.
     */
    public static IUserRepository getUserRepository() {
        return (IUserRepository) instanceOf(USER_REPOSITORY);
    }

    public static IWorkRepository getWorkRepository() {
        return (IWorkRepository) instanceOf(WORK_REPOSITORY);
    }

    private static Object instanceOf(String className) {
        try {
            // getInstance must be public, static and take no arguments. A missing module or method
            // ends in IllegalStateException carrying the class name.
            return Class.forName(className).getMethod("getInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }
}
