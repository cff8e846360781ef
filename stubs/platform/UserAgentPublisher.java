// Stand-in for Firebase's user agent publisher.
package platform;

import java.util.Set;

/**
 * Only keeps its two arguments; Firebase's publisher builds a user-agent string from the versions.
 */
public class UserAgentPublisher {
    public final Set versions;
    public final LibraryVersionRegistry registry;

    public UserAgentPublisher(Set versions, LibraryVersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
