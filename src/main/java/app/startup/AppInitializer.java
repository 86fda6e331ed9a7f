/*
 * Runs startup components named in a metadata Bundle and caches their results in a lazily created
 * singleton. getAppInitializerInternal collects every key whose value equals the androidx_startup
 * string and whose class implements Initializer, then passes each one to doInitialize.
 * doInitialize first initializes that class's dependencies depth-first, then calls create with the
 * application context and records the result in initialized. A set of classes still in progress
 * detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;

public final class AppInitializer {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference
     * before the constructor has finished.
     */
    public static volatile AppInitializer sInstance;
    public static final Object LOCK = new Object();
    public final Context context;
    public final HashSet<Class<?>> discovered;
    public final HashMap<Class<?>, Object> initialized;

    public AppInitializer(Context context) {
        // Every initializer's create receives this application context, not the context passed in.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            Object lock = LOCK;
            synchronized(lock) {
                // Checked again under the lock so that two threads passing the first check build
                // only one instance; the context from any later call is ignored.
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }

        return sInstance;
    }

    public final void getAppInitializerInternal(Bundle componentsBundle) {
        String startup = this.context.getString(R.string.androidx_startup);
        // A null bundle discovers and runs nothing.
        if (componentsBundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator iterator = componentsBundle.keySet().iterator();

                while(iterator.hasNext()) {
                    String key = (String)iterator.next();
                    String value = componentsBundle.getString(key, (String)null);
                    // Entries whose value is not the startup string are ignored, and classes not
                    // implementing Initializer are skipped. A key naming a missing class ends the
                    // scan with StartupException.
                    if (startup.equals(value)) {
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class component = (Class)clazz;
                            this.discovered.add(component);
                        }
                    }
                }

                iterator = this.discovered.iterator();

                while(iterator.hasNext()) {
                    Class component = (Class)iterator.next();
                    // One in-progress set is shared by all discovered components; each class that
                    // succeeds removes itself before the next one starts.
                    this.doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException ex) {
                throw new StartupException(ex);
            }
        }
    }

    public final Object doInitialize(Class clazz, HashSet initializing) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        Initializer initializer;
        try {
            if (traceEnabled) {
                Trace.beginSection(clazz.getSimpleName());
            }

            // A class already in progress means the dependency chain looped back. For example, if
            // A depends on B and B on A, then A and B are both added, and B's call for A throws
            // here; B's catch wraps that error in StartupException.
            if (initializing.contains(clazz)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                throw new IllegalStateException(message);
            }

            Object result = null;
            // A class that was already initialized returns its stored result without a new
            // instance being made.
            if (!this.initialized.containsKey(clazz)) {
                initializing.add(clazz);

                try {
                    // Needs a public no-argument constructor. Any failure here, in dependencies or
                    // in create is wrapped in StartupException.
                    Object instance = clazz.getDeclaredConstructor().newInstance();
                    initializer = (Initializer)instance;
                    List dependencies = ((Initializer)instance).dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();

                        while(iterator.hasNext()) {
                            Class dependency = (Class)iterator.next();
                            if (!this.initialized.containsKey(dependency)) {
                                this.doInitialize(dependency, initializing);
                            }
                        }
                    }

                    // create runs only after every dependency has stored its result in
                    // initialized.
                    result = initializer.create(this.context);

                    initializing.remove(clazz);
                    this.initialized.put(clazz, result);
                } catch (Throwable ex) {
                    throw new StartupException(ex);
                }
            } else {
                result = this.initialized.get(clazz);
            }

            return result;
        } finally {
            Trace.endSection();
        }
    }

}
