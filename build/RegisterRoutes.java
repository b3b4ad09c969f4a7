import java.io.File;
import java.util.Arrays;

import javassist.ClassPool;
import javassist.CtClass;

/**
 * Build step (process-classes): what ARouter's register plugin does in an Android build. ARouter finds the
 * route tables that arouter-compiler generates by scanning the app's dex files, which a JVM does not have;
 * the plugin instead writes a register("...") call per generated table into LogisticsCenter.loadRouterMap().
 * Usage: java -cp javassist.jar build/RegisterRoutes.java target/classes
 */
public class RegisterRoutes {
    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        // Sorting fixes the order of the register calls, so the rewritten class comes out the same
        // on every build. File.list gives no fixed order.
        String[] names = new File(classes, "com/alibaba/android/arouter/routes").list();
        Arrays.sort(names);
        StringBuilder body = new StringBuilder("{ registerByPlugin = false;");
        for (String name : names) {
            // Only Root, Interceptors and Providers tables are registered; Group tables are
            // reached through their Root table. For example, ARouter$$Root$$main.class registers
            // com.alibaba.android.arouter.routes.ARouter$$Root$$main.
            if (name.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$\\w+\\.class")) {
                body.append(" register(\"com.alibaba.android.arouter.routes.")
                        .append(name, 0, name.length() - ".class".length()).append("\");");
            }
        }
        body.append(" }");
        ClassPool pool = new ClassPool(true);
        // The output folder goes on the pool's path so LogisticsCenter is read from it and written
        // back over itself.
        pool.appendClassPath(classes.getPath());
        CtClass center = pool.get("com.alibaba.android.arouter.core.LogisticsCenter");
        center.getDeclaredMethod("loadRouterMap").setBody(body.toString());
        center.writeFile(classes.getPath());
        System.out.println("ARouter tables registered: " + body);
    }
}
