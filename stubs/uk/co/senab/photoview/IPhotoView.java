// Stand-in for PhotoView's IPhotoView (not served): the zoomable-image interface of the attacher.
package uk.co.senab.photoview;

public interface IPhotoView {
}
