package app.env

object EnvKeys {
    /**
     * Passed to MetaDataUtils.getMetaDataInApp when nothing is stored under "key_env".
     */
    const val  envKey: String = "KEY_ENV";
}
