// Run in each page the web view has loaded: tells the app that the page is ready.
if (window.JSInterface) {
	window.JSInterface.bkPageLoadedForURL(window.location.href);
}
