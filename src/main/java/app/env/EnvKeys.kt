package app.env

object EnvKeys {
    /**
     * Passed to m0.c when nothing is stored under "key_env".
     */
    const val  envKey: String = "KEY_ENV";
}
