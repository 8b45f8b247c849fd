package settings

interface SettingsLoader
