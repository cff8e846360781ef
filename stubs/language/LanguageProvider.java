// Stand-in for OneSignal's language provider.
package language;

public interface LanguageProvider {
    String getLanguage();
}
