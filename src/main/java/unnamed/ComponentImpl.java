/*
 * Keeps an app module and config, and builds a Session from two parts: a KeyRegistry over three
 * fixed keys, each mapped to TRUE, and a Dispatcher made from the same module and config. Each
 * call builds new objects.
 */
package unnamed;

public final class ComponentImpl implements HostEntryPoint, ScreenEntryPoint, ViewEntryPoint, FragmentEntryPoint, FactoryEntryPoint, BuilderEntryPoint, GeneratedEntryPoint {
    public final ComponentImpl self = this;
    public final AppModule module;
    public final AppConfig config;

    public ComponentImpl(AppModule appModule, AppConfig appConfig) {
        this.module = appModule;
        this.config = appConfig;
    }

    public final Session buildSession() {
        int state = AppCoroutineDispatchers.state;
        Boolean enabled = Boolean.TRUE;
        int flag = SetupFlags.value;
        int flag2 = SetupFlags.value;
        // The three keys and their TRUE values are fixed here, not taken from config.
        KeyMap keys = KeyMap.of("o03", enabled, "mi3", enabled, "z64", enabled);
        KeyRegistry registry = new KeyRegistry(keys);

        Dispatcher dispatcher = new Dispatcher(module, this.config);

        return new Session(registry, dispatcher);
    }
}
