<p>title</p>
