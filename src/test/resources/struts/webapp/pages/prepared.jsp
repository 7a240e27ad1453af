<p>prepared</p>
