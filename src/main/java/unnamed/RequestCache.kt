package unnamed

/** The Direct Line repository's cache of requests; no code of the tree reads from it. */
class RequestCache
