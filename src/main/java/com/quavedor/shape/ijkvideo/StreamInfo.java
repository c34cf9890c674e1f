/*
 * Mutable record of one stream with an id, name, url, path and a playing flag. equals and hashCode
 * use id, name, url and path but not playing. Flipping the flag therefore keeps an item equal to
 * its copy and in the same hash bucket.
 */
package com.quavedor.shape.ijkvideo;

public class StreamInfo {
	
	/**
	 * Fields are package-private, so classes in this package may set them without the setters.
	 */
	int id;
	String name;
	String url;
	String path;
	boolean playing;

	public int getId() {
		return id;
	}

	public void setId( int id ) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName( String name ) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl( String url ) {
		this.url = url;
	}

	public String getPath() {
		return path;
	}

	public void setPath( String path ) {
		this.path = path;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setPlaying(boolean playing ) {
		this.playing = playing;
	}

	@Override
	public boolean equals( Object o ) {
		if ( this == o ) return true;
		if (o == null || getClass() != o.getClass()) return false;

		StreamInfo that = (StreamInfo) o;

		if (id != that.id) return false;
		if (name != null ? !name.equals( that.name ) : that.name != null) return false;
		if (url != null ? !url.equals( that.url ) : that.url != null) return false;
		// Returns true when both paths are null or both are equal.
		return !(path != null ? !path.equals( that.path ) : that.path != null);

	}

	@Override
	public int hashCode() {
		int result = id;
		result = 31 * result + ( name != null ? name.hashCode() : 0 );
		result = 31 * result + ( url != null ? url.hashCode() : 0 );
		result = 31 * result + ( path != null ? path.hashCode() : 0 );
		return result;
	}
}
